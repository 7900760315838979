/*
 * Runs stored procedures of the REPORTER Oracle package through Spring SimpleJdbcCall and turns
 * their outputs into report holder objects. Each public method builds a new call on the injected
 * DataSource, declares IN parameters and OUT parameters, executes it once and copies the returned
 * map into a new holder. OUT parameters are either ref cursors, whose rows a RowMapper turns into
 * beans, or scalar NUMERIC values. The cursor methods other than the provider report add the
 * mapped rows to the holder's list and then call refreshCount. The provider report sets a count
 * for each group itself. The only shared state is the DataSource and the constant procedure and
 * parameter names, so the methods can be called in any order.
 */
package com.valritix.ebpp.service;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import javax.sql.DataSource;

import oracle.jdbc.OracleTypes;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.SqlOutParameter;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcCall;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

import com.valritix.ebpp.service.ChargeActivityHolder.ChargeActivityBean;
import com.valritix.ebpp.service.IncomeRowsActivityHolder.IncomeRowsHolder;
import com.valritix.ebpp.service.PaymentActivityHolder.PaymentActivityBean;
import com.valritix.ebpp.service.ProviderReportBaseHolder.ProvideReportItem;
import com.valritix.ebpp.service.ReportActivityHolder.ReportActivityBean;

@Service
public class StatisticsService {

    /**
     * Provider groups, each carrying a Cyrillic display label that getType returns; the constant
     * order matches the group names used by the cursor and count parameters below.
     */
    public enum ProviderType {
        ADB("АДБ"),
        PGU("ПГУ"),
        UFK("УФК"),
        KO("КО");

        ProviderType(String type) {
            this.type = type;
        }

        private final String type;

        public String getType() {
            return type;
        }
    }

    public StatisticsService(){

    }

    /**
     * Lets the service be built by hand with a given DataSource; every report method builds its
     * calls on this field.
     */
    public StatisticsService(DataSource dataSource){
        this.ds = dataSource;
    }

    /**
     * Each report method wraps this DataSource in a new SimpleJdbcCall, so no call configuration
     * carries over between method calls.
     */
    @Autowired
    private DataSource ds;

    /**
     * Used as the catalog name of every call, so each procedure below is resolved as a member of
     * this package.
     */
    private final String packageName = "REPORTER";
    private final String totalReportProcedureName = "total_report";
    private final String activityReportProcedureName = "activity_report";
    private final String chargesReportProcedureName = "charges_report";
    private final String paymentReportProcedureName = "payments_report";
    private final String incomeRowsReportProcedureName = "income_rows_report";
    private final String providersReportProcedureName = "providers_report";

    /**
     * Shared IN parameter names for the income rows and payment reports; the key given to addValue
     * must match the declared name exactly, or the value is not bound.
     */
    private final String end_date = "p_End_Date";
    private final String start_date = "p_Start_Date";
    private final String provider_type = "p_Provider_Type";

    /*
     * Параметры процедуры total_report
     */
    //"Квитовка начислений"
    private final String tp_ch2pmt_quitted = "po_Chg_Matched_Payments";
    /**
     * Together with the line above, these eight names are the charge-matching OUT parameters of
     * total_report; getTotalReport reads the result map by these same strings.
     */
    private final String tp_inc2pmt_quitted = "po_Chg_Matched_Incomes";
    private final String tp_ch2pmt_pre = "po_Chg_Prematched_Payments";
    private final String tp_inc2pmt_pre = "po_Chg_Prematched_Incomes";
    private final String tp_nonQuittedChg = "po_Chg_Nonmatched";
    private final String tp_chgRefined = "po_Chg_Refined";
    private final String tp_cancelledChg = "po_Chg_Cancelled";
    private final String tp_allCharges = "po_Chg_Total";
    //"Квитовка платежей"
    private final String tp_pmt2Chg_quitted = "po_Pmnt_Matched";
    /**
     * Payment-matching OUT parameters of total_report, six in all.
     */
    private final String tp_nonQuittedPmt = "po_Pmnt_Nonmatched";
    private final String tp_advancedPmt = "po_Pmnt_Advance";
    private final String tp_pmt2ChgCount = "po_Pmnt_Charge";
    private final String tp_pmtRefined = "po_Pmnt_Refined";
    private final String tp_pmtCount = "po_Pmnt_Total";
    //"Активность квитовки исходящих с пачкой приходных"
    private final String tp_IncR_Matched = "po_IncR_Matched";
    /**
     * Income-row OUT parameters of total_report, six in all; the names double as constants and
     * literal parameter names.
     */
    private final String tp_IncR_Nonmatched = "po_IncR_Nonmatched";
    private final String tp_IncR_Advance = "po_IncR_Advance";
    private final String tp_IncR_Charge = "po_IncR_Charge";
    private final String tp_IncR_Refined = "po_IncR_Refined";
    private final String tp_IncR_Total = "po_IncR_Total";
    //Число организаций
    private final String tp_ADB_Number = "po_ADB_Number";
    /**
     * One organisation count per provider group, read back into the matching holder setter.
     */
    private final String tp_KO_Number = "po_KO_Number";
    private final String tp_PGU_Number = "po_PGU_Number";
    private final String tp_UFK_Number = "po_UFK_Number";
    /*
     * Параметры процедуры activity_report
     */
    //вход
    private final String ap_providerType = "p_Provider_Type";
    /**
     * activity_report binds the provider type as NUMERIC, unlike the income rows and payment
     * reports, which pass it as VARCHAR.
     */
    private final String ap_startDate = "p_Start_Date";
    private final String ap_endDate = "p_End_Date";
    //Выход
    private final String ap_cursor = "po_Report_Data";

    /*
     * Параметры процедуры charges_report
     */
    private final String cr_p_ADB_Id = "p_ADB_Id";
    /**
     * charges_report takes its third input under p_ADB_Id rather than a provider type parameter.
     */
    private final String cr_start_date = "p_Start_Date";
    private final String cr_end_date = "p_End_Date";
    
    /**
     * Same cursor name as ap_cursor, inr_cursor and pr_cursor, so any of these constants finds a
     * po_Report_Data entry in a result map.
     */
    private final String cr_cursor = "po_Report_Data"; 

    /*
     * Параметры процедуры providers_report
     */

    private final String pr_provider_Type = "p_Provider_Type";
    /**
     * Only the input name is used by getProviderReport; that procedure returns its rows through
     * the four group cursors below instead.
     */
    private final String pr_cursor = "po_Report_Data";

    /*
     * Параметры процедуры income_rows_report
     */
    private final String inr_provider_type = "p_Provider_Type";
    private final String inr_cursor = "po_Report_Data";

    /*
     * Параметры процедуры providers_report
     */
    private final String provRep_adbCursor = "po_ADB_Data";
    /**
     * Four cursor outputs of providers_report, one per provider group; getProviderReport maps each
     * one and then reads it back by the same name.
     */
    private final String provRep_koCursor = "po_KO_Data";
    private final String provRep_ufkCursor = "po_UFK_Data";
    private final String provRep_pguCursor = "po_PGU_Data";

    private static final Logger log = LoggerFactory.getLogger(StatisticsService.class);

    /**
     * Parses type with Long.valueOf just before execute, so a non-numeric value throws
     * NumberFormatException without calling the database, and null is sent as SQL NULL. The four
     * groups are appended to one list in the order ADB, KO, UFK, PGU, with a count per group.
     */
    public ProviderReportBaseHolder getProviderReport(String type) {
        log.debug("Start getting provider report statistic");

        SimpleJdbcCall jdbcCall = new SimpleJdbcCall(ds);
        jdbcCall.withCatalogName(packageName)
        .withProcedureName(providersReportProcedureName);
        
        // The ADB mapper reads the shared provider columns plus provider_mode and provider_tofk;
        // it does not read provider_bik.
        SqlOutParameter outAdbCursorParam = new SqlOutParameter(provRep_adbCursor, OracleTypes.CURSOR, 
                new RowMapper<ProvideReportItem>() {
            @Override
            public ProvideReportItem mapRow(ResultSet rs, int rowNum) throws SQLException {
                ProvideReportItem bean = new ProvideReportItem();
                //PROVIDER_TYPE, PROVIDER_ID, PROVIDER_NAME, PROVIDER_INN, PROVIDER_KPP
                bean.setProviderType(rs.getString("provider_type"));
                bean.setProviderId(rs.getString("provider_id"));
                bean.setProviderName(rs.getString("provider_name"));
                bean.setInn(rs.getString("provider_inn"));
                bean.setKpp(rs.getString("provider_kpp"));
                
                //дополнительные колонки
                bean.setMode(rs.getString("provider_mode"));
                bean.setTofk(rs.getString("provider_tofk"));
                return bean;
            }
        });
        
        // The KO mapper reads provider_bik and provider_tofk in addition to the shared columns; it
        // does not read provider_mode.
        SqlOutParameter outKoCursorParam = new SqlOutParameter(provRep_koCursor, OracleTypes.CURSOR, 
                new RowMapper<ProvideReportItem>() {
            @Override
            public ProvideReportItem mapRow(ResultSet rs, int rowNum) throws SQLException {
                ProvideReportItem bean = new ProvideReportItem();
                
                bean.setProviderType(rs.getString("provider_type"));
                bean.setProviderId(rs.getString("provider_id"));
                bean.setProviderName(rs.getString("provider_name"));
                bean.setInn(rs.getString("provider_inn"));
                bean.setKpp(rs.getString("provider_kpp"));
                bean.setBik(rs.getString("provider_bik"));
                bean.setTofk(rs.getString("provider_tofk"));
                return bean;
            }
        });
        
        // UFK and PGU rows are read by the columns every group carries.
        RowMapper<ProvideReportItem> baseMapper = new RowMapper<ProvideReportItem>() {
            @Override
            public ProvideReportItem mapRow(ResultSet rs, int rowNum) throws SQLException {
                ProvideReportItem bean = new ProvideReportItem();
                bean.setProviderType(rs.getString("provider_type"));
                bean.setProviderId(rs.getString("provider_id"));
                bean.setProviderName(rs.getString("provider_name"));
                bean.setInn(rs.getString("provider_inn"));
                bean.setKpp(rs.getString("provider_kpp"));
                return bean;
            }
        };
        // Both cursors use the same mapper instance, which can be shared because it keeps no state
        // between rows.
        SqlOutParameter outUfkCursorParam = new SqlOutParameter(provRep_ufkCursor, OracleTypes.CURSOR, baseMapper);
        SqlOutParameter outPguCursorParam = new SqlOutParameter(provRep_pguCursor, OracleTypes.CURSOR, baseMapper);

        SqlParameter inTypeParam = new SqlParameter(pr_provider_Type, Types.NUMERIC);
        

        // The IN parameter and all four cursors must be declared before execute, or the cursors
        // come back without their RowMapper.
        jdbcCall.declareParameters(inTypeParam, outAdbCursorParam, outKoCursorParam, outUfkCursorParam, outPguCursorParam);
        Map<String, ?> map = jdbcCall.execute(new MapSqlParameterSource()
                .addValue(pr_provider_Type, type != null ? Long.valueOf(type) : null));
        
        // Result entries are keyed by the declared OUT names; these unchecked casts hold only
        // because each cursor was declared with a RowMapper for ProvideReportItem.
        Collection<ProvideReportItem> adbCollection = (Collection<ProvideReportItem>) map.get(provRep_adbCursor);
        Collection<ProvideReportItem> koCollection = (Collection<ProvideReportItem>) map.get(provRep_koCursor);
        Collection<ProvideReportItem> ufkCollection = (Collection<ProvideReportItem>) map.get(provRep_ufkCursor);
        Collection<ProvideReportItem> pguCollection = (Collection<ProvideReportItem>) map.get(provRep_pguCursor);
        
        ProviderReportBaseHolder holder = new ProviderReportBaseHolder();
        
        // A missing group adds nothing and leaves that count at the holder's default. For example,
        // 3 ADB rows and 2 KO rows with UFK and PGU empty give a list of 5 items, adbCount 3 and
        // koCount 2.
        if(adbCollection != null) {
            holder.getProvidersList().addAll(adbCollection);
            holder.setAdbCount(adbCollection.size());
        }
        
        if(koCollection != null) {
            holder.getProvidersList().addAll(koCollection);
            holder.setKoCount(koCollection.size());
        }
        
        if(ufkCollection != null) {
            holder.getProvidersList().addAll(ufkCollection);
            holder.setUfkCount(ufkCollection.size());
        }
        
        if(pguCollection != null) {
            holder.getProvidersList().addAll(pguCollection);
            holder.setPguCount(pguCollection.size());
        }
        
        return holder;
    }

    /**
     * Requires a non-null type (Assert throws IllegalArgumentException) but passes both dates
     * through unchecked, so null dates reach the procedure as SQL NULL; type is sent as VARCHAR
     * text.
     */
    public IncomeRowsActivityHolder getIncomeRowsReport(Date startDate, Date endDate, String type) {
        log.debug("Start getting income rows report statistic");
        Assert.notNull(type, "Type cannot be null!");

        SimpleJdbcCall jdbcCall = new SimpleJdbcCall(ds);
        jdbcCall.withCatalogName(packageName)
                .withProcedureName(incomeRowsReportProcedureName);

        SqlParameter inStartDateParam = new SqlParameter(start_date, Types.DATE);
        SqlParameter inEndDateParam = new SqlParameter(end_date, Types.DATE);
        SqlParameter inTypeParam = new SqlParameter(provider_type, Types.VARCHAR);

        MapSqlParameterSource in = new MapSqlParameterSource()
                .addValue(start_date, startDate)
                .addValue(end_date, endDate)
                .addValue(provider_type, type);

        // getLong returns 0 when a count column is SQL NULL, so a provider with no income rows in
        // a category shows 0 rather than null.
        SqlOutParameter outRefCursorParam = new SqlOutParameter(inr_cursor, OracleTypes.CURSOR, new RowMapper<IncomeRowsHolder>() {
            @Override
            public IncomeRowsHolder mapRow(ResultSet rs, int rowNum) throws SQLException {
                IncomeRowsHolder bean = new IncomeRowsHolder();
                bean.setId(rs.getString("provider_id"));
                bean.setDescription(rs.getString("provider_name"));
                bean.setTotalCount(rs.getLong("total_inc_rows"));
                bean.setPrepaidCount(rs.getLong("advance_inc_rows"));
                bean.setChToIncomeCount(rs.getLong("charge_inc_rows"));
                return bean;
            }
        });

        jdbcCall.declareParameters(inStartDateParam, inEndDateParam, inTypeParam, outRefCursorParam);
        Map<String, ?> map = jdbcCall.execute(in);

        // Read back under the same po_Report_Data name under which the cursor was declared.
        Collection<IncomeRowsHolder> collection = (Collection<IncomeRowsHolder>) map.get(inr_cursor);
        log.debug("Collection<?> {}", collection);
        IncomeRowsActivityHolder holder = new IncomeRowsActivityHolder();
        holder.getIncomesList().addAll(collection);
        // The detail log reads element 0, so it runs only when the list has at least one row.
        if (holder.getIncomesList().size() > 0) {
            log.debug(MessageFormat.format("Holder {0}, items size {1}, item 1 {2}",
                    holder, holder.getIncomesList().size(), ReflectionToStringBuilder.toString(holder.getIncomesList().get(0))));
        }
        // Runs after the list is filled, so refreshCount works on the complete set of rows.
        holder.refreshCount();
        return holder;
    }

    /**
     * Follows the same steps as getIncomeRowsReport against payments_report: non-null type
     * required, dates passed unchecked, type bound as VARCHAR.
     */
    public PaymentActivityHolder getPaymentReport(Date startDate, Date endDate, String type) {
        log.debug("Start getting payment report statistic");
        Assert.notNull(type, "Type cannot be null!");

        SimpleJdbcCall jdbcCall = new SimpleJdbcCall(ds);
        jdbcCall.withCatalogName(packageName)
                .withProcedureName(paymentReportProcedureName);

        SqlParameter inStartDateParam = new SqlParameter(start_date, Types.DATE);
        SqlParameter inEndDateParam = new SqlParameter(end_date, Types.DATE);
        SqlParameter inTypeParam = new SqlParameter(provider_type, Types.VARCHAR);

        MapSqlParameterSource in = new MapSqlParameterSource()
                .addValue(start_date, startDate)
                .addValue(end_date, endDate)
                .addValue(provider_type, type);

        // Declared under inr_cursor, which also names po_Report_Data, so the lookup below must use
        // that same constant to find the rows.
        SqlOutParameter outRefCursorParam = new SqlOutParameter(inr_cursor, OracleTypes.CURSOR, new RowMapper<PaymentActivityBean>() {
            @Override
            public PaymentActivityBean mapRow(ResultSet rs, int rowNum) throws SQLException {
                PaymentActivityBean bean = new PaymentActivityBean();
                bean.setId(rs.getString("provider_id"));
                bean.setDescription(rs.getString("provider_name"));
                bean.setAllCount(rs.getLong("total_payments"));
                bean.setPrePaidCount(rs.getLong("advance_payments"));
                // A SQL NULL in any of the three count columns becomes 0 through getLong.
                bean.setPmtTochargeCount(rs.getLong("charge_payments"));
                return bean;
            }
        });

        jdbcCall.declareParameters(inStartDateParam, inEndDateParam, inTypeParam, outRefCursorParam);
        Map<String, ?> map = jdbcCall.execute(in);

        Collection<PaymentActivityBean> collection = (Collection<PaymentActivityBean>) map.get(inr_cursor);
        log.debug("Collection<?> {}", collection);
        PaymentActivityHolder holder = new PaymentActivityHolder();
        holder.getPaymentList().addAll(collection);
        // Guarded for the same reason as in the income rows report: the log reads the first
        // element.
        if (holder.getPaymentList().size() > 0) {
            log.debug(MessageFormat.format("Holder {0}, items size {1}, item 1 {2}",
                    holder, holder.getPaymentList().size(), ReflectionToStringBuilder.toString(holder.getPaymentList().get(0))));
        }
        holder.refreshCount();
        return holder;
    }

    /**
     * Has no null check; the type argument is bound to p_ADB_Id as VARCHAR, so callers pass the
     * value that charges_report expects under that name.
     */
    public ChargeActivityHolder getChargesReport(Date startDate, Date endDate, String type) {
        log.debug("Start getting charges report statistic");

        SimpleJdbcCall jdbcCall = new SimpleJdbcCall(ds);
        jdbcCall.withCatalogName(packageName)
                .withProcedureName(chargesReportProcedureName);

        SqlParameter inStartDateParam = new SqlParameter(cr_start_date, Types.DATE);
        SqlParameter inEndDateParam = new SqlParameter(cr_end_date, Types.DATE);
        SqlParameter inTypeParam = new SqlParameter(cr_p_ADB_Id, Types.VARCHAR);

        MapSqlParameterSource in = new MapSqlParameterSource()
                .addValue(cr_start_date, startDate)
                .addValue(cr_end_date, endDate)
                .addValue(cr_p_ADB_Id, type);

        // Maps ten columns per provider: the id, the name and eight charge counts, each read with
        // getLong, so a NULL count becomes 0.
        SqlOutParameter outRefCursorParam = new SqlOutParameter(cr_cursor, OracleTypes.CURSOR, new RowMapper<ChargeActivityBean>() {
            @Override
            public ChargeActivityBean mapRow(ResultSet rs, int rowNum) throws SQLException {
                ChargeActivityBean bean = new ChargeActivityBean();
                bean.setId(rs.getString("provider_id"));
                bean.setDescription(rs.getString("provider_name"));
                bean.setTotalCount(rs.getLong("total_charges"));
                bean.setRefinedCount(rs.getLong("refined_charges"));
                bean.setCancelledCount(rs.getLong("cancelled_charges"));
                bean.setQuittedWithPmt(rs.getLong("matched_with_payments"));
                bean.setQuittedWithInc(rs.getLong("matched_with_incomes"));
                bean.setPreQuittedWithPmt(rs.getLong("prematched_with_payments"));
                bean.setPreQuittedWithInc(rs.getLong("prematched_with_incomes"));
                bean.setNotQuitted(rs.getLong("nonmatched"));
                return bean;
            }
        });

        jdbcCall.declareParameters(inStartDateParam, inEndDateParam, inTypeParam, outRefCursorParam);
        Map<String, ?> map = jdbcCall.execute(in);

        Collection<ChargeActivityBean> collection = (Collection<ChargeActivityBean>) map.get(cr_cursor);
        log.debug("Collection<?> {}", collection);
        ChargeActivityHolder holder = new ChargeActivityHolder();
        // The holder list receives every mapped row before refreshCount is called at the end.
        holder.getActivityList().addAll(collection);
        if (holder.getActivityList().size() > 0) {
            log.debug(MessageFormat.format("Holder {0}, items size {1}, item 1 {2}",
                    holder, holder.getActivityList().size(), ReflectionToStringBuilder.toString(holder.getActivityList().get(0))));
        }
        holder.refreshCount();
        return holder;
    }

    /**
     * Takes no inputs and returns a single set of 24 scalar counts: 8 for charges, 6 for payments,
     * 6 for income rows and 4 for provider numbers.
     */
    public TotalActivityHolder getTotalReport() {
        log.debug("Start getting total report statistic");

        SimpleJdbcCall jdbcCall = new SimpleJdbcCall(ds);
        jdbcCall.withCatalogName(packageName)
                .withProcedureName(totalReportProcedureName);

        SqlOutParameter ch2pmtQuittedParam = new SqlOutParameter(tp_ch2pmt_quitted, Types.NUMERIC);
        SqlOutParameter inc2pmtQuittedParam = new SqlOutParameter(tp_inc2pmt_quitted, Types.NUMERIC);
        SqlOutParameter ch2pmtPreParam = new SqlOutParameter(tp_ch2pmt_pre, Types.NUMERIC);
        SqlOutParameter inc2pmtPreParam = new SqlOutParameter(tp_inc2pmt_pre, Types.NUMERIC);
        SqlOutParameter nonQuittedChgParam = new SqlOutParameter(tp_nonQuittedChg, Types.NUMERIC);
        SqlOutParameter chgRefinedParam = new SqlOutParameter(tp_chgRefined, Types.NUMERIC);
        SqlOutParameter chgCancelledParam = new SqlOutParameter(tp_cancelledChg, Types.NUMERIC);
        SqlOutParameter allChargesParam = new SqlOutParameter(tp_allCharges, Types.NUMERIC);

        // Each declareParameters call adds to the parameters already declared, so the four groups
        // together make up the procedure's full OUT list.
        jdbcCall.declareParameters(ch2pmtQuittedParam, inc2pmtQuittedParam, ch2pmtPreParam, inc2pmtPreParam,
                nonQuittedChgParam, chgRefinedParam, chgCancelledParam, allChargesParam);

        SqlOutParameter pmt2ChargeQuittedParam = new SqlOutParameter(tp_pmt2Chg_quitted, Types.NUMERIC);
        SqlOutParameter nonQuittedPmtParam = new SqlOutParameter(tp_nonQuittedPmt, Types.NUMERIC);
        SqlOutParameter advancedPmtParam = new SqlOutParameter(tp_advancedPmt, Types.NUMERIC);
        SqlOutParameter pmt2ChgCountParam = new SqlOutParameter(tp_pmt2ChgCount, Types.NUMERIC);
        SqlOutParameter pmtRefinedParam = new SqlOutParameter(tp_pmtRefined, Types.NUMERIC);
        SqlOutParameter allPmtParam = new SqlOutParameter(tp_pmtCount, Types.NUMERIC);

        jdbcCall.declareParameters(pmt2ChargeQuittedParam, nonQuittedPmtParam, advancedPmtParam, pmt2ChgCountParam,
                pmtRefinedParam, allPmtParam);

        SqlOutParameter incR_MatchedParam = new SqlOutParameter(tp_IncR_Matched, Types.NUMERIC);
        SqlOutParameter incR_NonmatchedParam = new SqlOutParameter(tp_IncR_Nonmatched, Types.NUMERIC);
        SqlOutParameter incR_AdvanceParam = new SqlOutParameter(tp_IncR_Advance, Types.NUMERIC);
        SqlOutParameter incR_ChargeParam = new SqlOutParameter(tp_IncR_Charge, Types.NUMERIC);
        SqlOutParameter incR_RefinedParam = new SqlOutParameter(tp_IncR_Refined, Types.NUMERIC);
        SqlOutParameter incR_TotalParam = new SqlOutParameter(tp_IncR_Total, Types.NUMERIC);

        jdbcCall.declareParameters(incR_MatchedParam, incR_NonmatchedParam, incR_AdvanceParam, incR_ChargeParam,
                incR_RefinedParam, incR_TotalParam);

        SqlOutParameter adb_NumberParam = new SqlOutParameter(tp_ADB_Number, Types.NUMERIC);
        SqlOutParameter ko_NumberParam = new SqlOutParameter(tp_KO_Number, Types.NUMERIC);
        SqlOutParameter pgu_NumberParam = new SqlOutParameter(tp_PGU_Number, Types.NUMERIC);
        SqlOutParameter ufk_NumberParam = new SqlOutParameter(tp_UFK_Number, Types.NUMERIC);

        jdbcCall.declareParameters(adb_NumberParam, ko_NumberParam, pgu_NumberParam, ufk_NumberParam);
        // Called with no input source because total_report declares only OUT parameters here.
        Map<String, Object> result = jdbcCall.execute();

        log.debug(new StringBuilder("Map is ").append(result).toString());

        TotalActivityHolder holder = new TotalActivityHolder();

        // Each NUMERIC out value is passed on as Number without converting it to a primitive, so a
        // value the procedure leaves NULL reaches the holder as null.
        holder.setPo_Chg_Matched_Payments((Number) result.get(tp_ch2pmt_quitted));
        holder.setPo_Chg_Matched_Incomes((Number) result.get(tp_inc2pmt_quitted));
        holder.setPo_Chg_Prematched_Payments((Number) result.get(tp_ch2pmt_pre));
        holder.setPo_Chg_Prematched_Incomes((Number) result.get(tp_inc2pmt_pre));
        holder.setPo_Chg_Nonmatched((Number) result.get(tp_nonQuittedChg));
        holder.setPo_Chg_Refined((Number) result.get(tp_chgRefined));
        holder.setPo_Chg_Cancelled((Number) result.get(tp_cancelledChg));
        holder.setPo_Chg_Total((Number) result.get(tp_allCharges));

        holder.setPo_Pmnt_Matched((Number) result.get(tp_pmt2Chg_quitted));
        holder.setPo_Pmnt_Nonmatched((Number) result.get(tp_nonQuittedPmt));
        holder.setPo_Pmnt_Advance((Number) result.get(tp_advancedPmt));
        holder.setPo_Pmnt_Charge((Number) result.get(tp_pmt2ChgCount));
        holder.setPo_Pmnt_Refined((Number) result.get(tp_pmtRefined));
        holder.setPo_Pmnt_Total((Number) result.get(tp_pmtCount));

        holder.setPo_IncR_Matched((Number) result.get(tp_IncR_Matched));
        holder.setPo_IncR_Nonmatched((Number) result.get(tp_IncR_Nonmatched));
        holder.setPo_IncR_Advance((Number) result.get(tp_IncR_Advance));
        holder.setPo_IncR_Charge((Number) result.get(tp_IncR_Charge));
        holder.setPo_IncR_Refined((Number) result.get(tp_IncR_Refined));
        holder.setPo_IncR_Total((Number) result.get(tp_IncR_Total));

        holder.setPo_ADB_Number((Number) result.get(tp_ADB_Number));
        holder.setPo_KO_Number((Number) result.get(tp_KO_Number));
        holder.setPo_PGU_Number((Number) result.get(tp_PGU_Number));
        holder.setPo_UFK_Number((Number) result.get(tp_UFK_Number));

        // The multi-line style prints each of the holder's fields on its own line, which keeps 24
        // values readable in the log.
        log.debug("Execution completed {}", ReflectionToStringBuilder.toString( holder, ToStringStyle.MULTI_LINE_STYLE));

        return holder;
    }

    /**
     * Checks the inputs before touching the database: both dates must be non-null, and start may
     * equal end but not follow it. For example, start 10 and end 9 throw IllegalArgumentException,
     * while start 10 and end 10 are accepted.
     */
    public ReportActivityHolder getActivityReport(Date startDate, Date endDate, String type) {
        log.debug("Start getting activity report");
        Assert.notNull(startDate, "Start date cannot be null!");
        Assert.notNull(endDate, "End date cannot be null!");

        log.debug("Start date {}, endDate {}", startDate, endDate);
        //сравниваем
        if (startDate.after(endDate)) throw new IllegalArgumentException("EndDate cannot be earlier than startDate");

        SimpleJdbcCall jdbcCall = new SimpleJdbcCall(ds);
        jdbcCall.withCatalogName(packageName)
                .withProcedureName(activityReportProcedureName);

        SqlParameter inStartDateParam = new SqlParameter(ap_startDate, Types.DATE);
        SqlParameter inEndDateParam = new SqlParameter(ap_endDate, Types.DATE);
        // Bound as NUMERIC, so the string type is converted to Long when the input values are
        // built below.
        SqlParameter inTypeParam = new SqlParameter(ap_providerType, Types.NUMERIC);

        SqlOutParameter outRefCursorParam = new SqlOutParameter(ap_cursor, OracleTypes.CURSOR, new RowMapper<ReportActivityBean>() {
            @Override
            public ReportActivityBean mapRow(ResultSet rs, int rowNum) throws SQLException {
                ReportActivityBean bean = new ReportActivityBean();
                bean.setParticipantId(rs.getString("provider_id"));
                bean.setParticipantDesc(rs.getString("provider_name"));
                bean.setExportCount(rs.getLong("exp_request_number"));
                bean.setImportCount(rs.getLong("imp_request_number"));

                return bean;
            }
        });

        // Long.valueOf throws NumberFormatException for a null or non-numeric type, so a bad type
        // fails here before any call is made.
        SqlParameterSource in = new MapSqlParameterSource()
                .addValue(ap_startDate, startDate)
                .addValue(ap_endDate, endDate)
                .addValue(ap_providerType, Long.valueOf(type));
        log.debug("Provider type is {}", type);


        // The declaration order differs from the order in which values were added, which is
        // harmless because SimpleJdbcCall matches inputs by parameter name.
        jdbcCall.declareParameters(inTypeParam, inStartDateParam, inEndDateParam, outRefCursorParam);
        Map<String, ?> map = jdbcCall.execute(in);

        Collection<ReportActivityBean> collection = (Collection<ReportActivityBean>) map.get(ap_cursor);
        log.debug("Collection<?> {}", collection);
        ReportActivityHolder holder = new ReportActivityHolder();
        // Unlike the other cursor reports, there is no first-item debug log here before
        // refreshCount.
        holder.getActivityBeans().addAll(collection);
        holder.refreshCount();
        return holder;
    }
}
