package com.valritix.ebpp.model.helpers;
import com.valritix.ebpp.doc.transfer.client.ComplexParameterType;
import com.valritix.ebpp.doc.transfer.client.FieldType;
import com.valritix.ebpp.doc.transfer.client.ParameterType;
import com.valritix.ebpp.doc.transfer.client.PayerIdentificationType;
import com.valritix.ebpp.doc.transfer.client.SimpleParameterType;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TemporalType;
import javax.xml.datatype.XMLGregorianCalendar;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class ByPayerIdentificationStrategy extends Pagination<Charge> implements BillsFindStrategy {

    /**
     * Adds the provider restriction to NOT_PAID_SELECT. The single :guid parameter serves both
     * alternatives, so one setParameter call binds both.
     */
    private static final String OWN_NOT_PAYED_SELECT = new StringBuilder(String.valueOf(NOT_PAID_SELECT))
            .append(" and (o.service.catalog.bsProvider.guid = :guid ")
            .append("or o.bsProvider.guid = :guid) ").toString();

    @PersistenceContext
    private EntityManager em;

    @Autowired
    private SystemSettings systemSettings;

    private class NameValuePair{
        String name;
        String value;
        public NameValuePair(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String toString() {
            return new StringBuilder(String.valueOf(this.name)).append(" | ").append(this.value).toString();
        }
    }

    /**
     * Collects the named parameters that getParamCondition writes into the where part. It is
     * filled per instance and never cleared, which relies on the prototype scope to give each
     * search its own list.
     */
    List<NameValuePair> params = new ArrayList<ByPayerIdentificationStrategy.NameValuePair>();

    /**
     * Builds the charge query from one of eight branches: own or all providers, with or without a
     * period, with or without a KBK regexp. The three format arguments are always passed in the
     * same order: join list, where part, then the duplicates flag rendered as "true" or "false".
     * supplementaryConditions, sqlSelectFrom and whereCondition must be non-null, since concat and
     * toString would throw; an empty string adds nothing. The payer parameters in whereCondition
     * are not bound here, so setParameters must be applied to the returned query.
     */
    private Query createChargeQuery(
            final ParticipantIdentification participantIdentification, // участник, выполняющий запрос
            final boolean fullAccess, // может ли пользователь иметь доступ к неоплаченным начислениям
            final String supplementaryConditions, // Дополнительные условия запроса
            final String filterRegexp,            // Регулярное выражение
            final XMLGregorianCalendar startDate,  // дата начала периода поиска
            final XMLGregorianCalendar endDate,   // дата конца периода поиска
            final String sqlSelectFrom,  //JOIN для поиска по предоставленным плательщиком данным
            final String whereCondition,   // часть  Where запроса для поиска по предоставленным плательщиком данным
            final boolean showDuplicates

    ) {
        Query query;
        if (fullAccess) {                            // доступ ко всем неоплаченным начисления
            // A period filter is applied only when both bounds are present. If either is null, the
            // search is not limited by date at all.
            if ((startDate != null) && (endDate != null)) {
                // A null or empty regexp means no KBK filter, and the :regexp parameter is then
                // neither written nor bound.
                if ((filterRegexp != null) && (!filterRegexp.isEmpty())) {
                    // The bounds are bound as timestamps and cast to DATE inside the query, so the
                    // time of day of both ends is dropped.
                    query = em.createQuery(
                            String.format(NOT_PAID_SELECT
                                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class)
                            .setParameter("regexp", filterRegexp)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                } else {
                    query = em.createQuery(
                            String.format(NOT_PAID_SELECT
                                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                }
            } else {
                if ((filterRegexp != null) && (!filterRegexp.isEmpty())) {
                    query = em.createQuery(
                            String.format(NOT_PAID_SELECT
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class
                    ).setParameter("regexp", filterRegexp);
                } else {
                    query = em.createQuery(
                            String.format(NOT_PAID_SELECT
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class
                    );
                }
            }
        } else { // доступ только к неоплаченным начислениям  своей ТОФК (бюджетной организации)
            // Every branch here binds :guid, so participantIdentification must be non-null when
            // fullAccess is false.
            if ((startDate != null) && (endDate != null)) {
                if ((filterRegexp != null) && (!filterRegexp.isEmpty())) {
                    query = em.createQuery(
                            String.format(OWN_NOT_PAYED_SELECT
                                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                } else {
                    query = em.createQuery(
                            String.format(OWN_NOT_PAYED_SELECT
                                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                }
            } else {
                if ((filterRegexp != null) && (!filterRegexp.isEmpty())) {
                    query = em.createQuery(
                            String.format(OWN_NOT_PAYED_SELECT
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                } else {
                    query = em.createQuery(
                            String.format(OWN_NOT_PAYED_SELECT
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                }
            }
        }
        return query;
    }

    /**
     * сколько начислений должен вывести запрос
     */
    @Override
    protected int getPageSize(final ExtendedPaging paging) {
        String maxCharges = systemSettings.getProperty("MaxLenghPage");
        // An empty setting falls back to 630, and a non-numeric one throws NumberFormatException.
        int maxCountChargesInQueryResult = (maxCharges.isEmpty()) ? 630 : Integer.parseInt(maxCharges);
        // Page number 0 asks for 630 rows, and the result is capped by the setting. With a setting
        // of 500 and page 0 the size is 500. With an empty setting, page 3 and a length of 20, it
        // is 20.
        return Math.min(maxCountChargesInQueryResult
                , (paging.getPageNumber() == 0) ? 630 : paging.getPageLength());
    }

    @Override
    protected int getTimeOut() {
        String maxChargeQueryTimeout = systemSettings.getProperty("max.charge.query.timeout");

        // An empty setting gives 50, and a non-numeric one throws NumberFormatException.
        return (maxChargeQueryTimeout.isEmpty()) ? 50 : Integer.parseInt(maxChargeQueryTimeout);
    }

    /**
     * Binds every value as a String, in the order it was collected.
     */
    private void setParameters(Query query) {
        for (NameValuePair param : params) {
            query.setParameter(param.name, param.value);
        }
    }

    /**
     * Each identification becomes one group of conditions joined by AND, and the groups are joined
     * by OR. The result looks like " AND ( g0 OR g1 ) ". Groups with no conditions are skipped. An
     * empty list leaves whereCondition empty, so no paren is opened or closed.
     */
    private void getParamCondition(List<PayerIdentificationType> payerIdentification,
                                   StringBuilder whereCondition,
                                   StringBuilder sqlSelectFrom) {
        // The counter runs across all groups, so each element gets its own alias ev<i> and its own
        // parameter names. Each new alias is appended to the FROM part as one more join on
        // o.elementsValues.
        int i = 0;
        StringBuilder paramCondition;
        for (PayerIdentificationType pit : payerIdentification) {
            paramCondition = new StringBuilder();
            for (ParameterType parameterType : pit.getSimpleParameterOrComplexParameter()) {
                if (paramCondition.length() > 0) {
                    paramCondition.append(" AND ");
                }
                if (parameterType instanceof SimpleParameterType) {
                    paramCondition.append(
                            getSimpleCondition(i,
                                    ((SimpleParameterType) parameterType).getName(),
                                    ((SimpleParameterType) parameterType).getValue().get(0).getData())
                    );
                    sqlSelectFrom.append(getSimpleFromCondition(i));
                    i++;
                } else {
                    if (parameterType instanceof ComplexParameterType) {
                        for (FieldType fieldType : ((ComplexParameterType) parameterType).getField()) {
                            paramCondition.append(
                                    getComplexCondition(i,
                                            fieldType.getName(),
                                            fieldType.getValue().get(0).getData())
                            );
                            sqlSelectFrom.append(getComplexFromCondition(i));
                            i++;
                        }
                    }
                }
            }
            String srvCode = payerIdentification.get(0).getServiceCode();
            if ((srvCode != null) && (!srvCode.isEmpty())) {
                if (paramCondition.length() > 0) {
                    paramCondition.append(" AND ");
                }
                params.add(new NameValuePair("srvCode" + i, srvCode));
                paramCondition
                        .append(" o.service.code=:")
                        .append("srvCode" + i);
            }
            if (paramCondition.length() > 0) {
                if (whereCondition.length() > 0) {
                    whereCondition.append(" OR ");
                } else {
                    // The first non-empty group opens the parenthesis. The closing one is appended
                    // once after the loop.
                    whereCondition.append(" AND ( ");
                }
                whereCondition.append(paramCondition);
            }
        }
        if (whereCondition.length() > 0) {
            whereCondition
                    .append(" ) ");
        }
    }

    /**
     * Produces ", in(o.elementsValues) ev<i>", for example ", in(o.elementsValues) ev2" for i = 2.
     */
    private String getSimpleFromCondition(int i){
        return new StringBuilder(", in(o.elementsValues) ")
                .append("ev").append(i).toString();
    }

    private String getComplexFromCondition(int i){
        return getSimpleFromCondition(i);
    }

    private String getSimpleCondition(int i, String paramName, String paramValue){
        String fieldNameVal = "paramVal";
        String fieldNameName = "paramName";
        // Either identifier name matches an element stored under either name, so only the value is
        // bound. For i = 0 this produces "(ev0.parametersDefinition.name in
        // ('AltPayerIdentifier','UnifiedPayerIdentifier') and ev0.elmValue=:paramVal0)".
        if (("AltPayerIdentifier".equalsIgnoreCase(paramName))
                || ("UnifiedPayerIdentifier".equalsIgnoreCase(paramName))) {
            params.add(new NameValuePair(fieldNameVal+i, paramValue));
            return new StringBuilder("(ev").append(i)
                    .append(".parametersDefinition.name in ('")
                    .append("AltPayerIdentifier").append("','")
                    .append("UnifiedPayerIdentifier").append("')")
                    .append(" and ev").append(i)
                    .append(".elmValue=:").append(fieldNameVal + i).append(")").toString();

        } else {
            params.add(new NameValuePair(fieldNameName+i, paramName));
            params.add(new NameValuePair(fieldNameVal+i, paramValue));
            return new StringBuilder("(ev").append(i)
                    .append(".parametersDefinition.name=:").append(fieldNameName+i)
                    .append(" and ev").append(i)
                    .append(".elmValue=:").append(fieldNameVal + i).append(")").toString();
        }
    }

    /**
     * Matches an element by field name, owning parameter definition name and value, all through
     * the same alias ev<i>.
     */
    private String getComplexCondition(int i, String fieldName, String paramValue){
        String fieldNameVal = "complexParamVal";
        String fieldNameName="complexParamName";
        String fieldDefinitionName="paramName";
        params.add(new NameValuePair(fieldDefinitionName+i, fieldName));
        params.add(new NameValuePair(fieldNameVal+i, paramValue));
        return new StringBuilder("(ev").append(i).append(".parameterField.name=:").append(fieldNameName+i)
                .append(" and ev").append(i).append(".parameterField.parametersDefinition.name=:").append(fieldDefinitionName+i)
                .append(" and ev").append(i).append(".elmValue=:").append(fieldNameVal+i).append(")").toString();
    }
}
