/*
 * Builds four variants of one base query, each with a single extra filter appended: by provider
 * ebppId, by services linked to that provider, by catalogs linked to it, or by INN plus KPP. Each
 * value is quote-doubled before it is placed inside a single-quoted literal.
 */
package com.valritix.ebpp.service;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * Сервис для построения условий запросов по участнику ВПИ
 */
@Service
public class BsProviderStringService {

    /**
     * Условия отбора по участнику ВПИ, его услугам, каталогам, ИНН и КПП
     */
    private static final String providerConditionBsProvider = " and {0}.charge.bsProvider.ebppId = ''{1}''";
    /**
     * In a MessageFormat pattern, two apostrophes print as one, so {1} ends up wrapped in quotes
     * in the resulting query text.
     */
    private static final String providerConditionServiceGuid = " and {0}.charge.service.guid in " +
            "(select s.service.guid  from ServicesDataAccess s where s.bsProvider.ebppId = ''{1}'')";
    private static final String providerConditionCatalog = " and {0}.charge.service.catalog.guid in " +
            "(select s1.catalog.guid from ServicesDataAccess s1 where s1.bsProvider.ebppId = ''{1}'') ";

    private static final String providerConditionInnAndKpp = " and {0}.charge.service.servicesProvider.inn=''{1}''" +
            " and {0}.charge.service.servicesProvider.kpp=''{2}''";

    public Set<String> getSqlSet(String sql, String prefix, String ebppId, String inn, String kpp) {
        // A HashSet has no iteration order, so callers cannot rely on which variant comes first.
        Set<String> set = new HashSet<String>();
        set.add(sql.concat(MessageFormat.format(providerConditionBsProvider, prefix, escape(ebppId))));
        set.add(sql.concat(MessageFormat.format(providerConditionServiceGuid, prefix, escape(ebppId))));
        set.add(sql.concat(MessageFormat.format(providerConditionCatalog, prefix, escape(ebppId))));
        // Here {0} appears twice, so both the INN and the KPP condition use the same alias prefix.
        set.add(sql.concat(MessageFormat.format(providerConditionInnAndKpp, prefix, escape(inn), escape(kpp))));
        return set;
    }

    /**
     * Экранирует кавычки для подстановки значения в строковый литерал запроса
     */
    private static String escape(String value) {
        // Doubling keeps a value inside its literal, e.g. a'b becomes a''b. A null passes through,
        // and MessageFormat then renders it as the text null.
        return value == null ? null : value.replace("'", "''");
    }
}
