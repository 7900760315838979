/*
 * Tests the catalog SOAP service through its generated JAX-WS client, built from the WSDL at
 * baseUrl. The first test loads a new catalog and checks the stored rows with SQL. It then reads
 * the catalog back through the four getters, updates it with type 2 and checks that the getters
 * show the replacement. The second test checks the error codes of refused requests. catalog and
 * service build every request with the same payee, account, commission, region and currency, which
 * the SQL checks join on.
 */
package com.valritix.ebpp.catalogservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.WebAppTestBase;
import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.AccountsType;
import com.valritix.ebpp.doc.catalog.client.CatalogService;
import com.valritix.ebpp.doc.catalog.client.CatalogService_Service;
import com.valritix.ebpp.doc.catalog.client.CommissionType;
import com.valritix.ebpp.doc.catalog.client.CommissionsType;
import com.valritix.ebpp.doc.catalog.client.CurrencyCodeType;
import com.valritix.ebpp.doc.catalog.client.DescriptionParametersType;
import com.valritix.ebpp.doc.catalog.client.DescriptionSimpleParameter;
import com.valritix.ebpp.doc.catalog.client.ErrorResponce;
import com.valritix.ebpp.doc.catalog.client.GetCommonCatalogRequest;
import com.valritix.ebpp.doc.catalog.client.GetServiceRequest;
import com.valritix.ebpp.doc.catalog.client.GetServiceResponse;
import com.valritix.ebpp.doc.catalog.client.LoadCatalogRequest;
import com.valritix.ebpp.doc.catalog.client.PayeeType;
import com.valritix.ebpp.doc.catalog.client.RegionType;
import com.valritix.ebpp.doc.catalog.client.ServiceCatalogType;
import com.valritix.ebpp.doc.catalog.client.ServiceCategoryType;
import com.valritix.ebpp.doc.catalog.client.ServiceType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.junit.Test;

/**
 * The catalog service through its generated client (009): b00001 loads and updates its catalog for
 * c00001, and the four getters read it back.
 */
public class CatalogServiceTest extends WebAppTestBase {

    /**
     * Namespace of the service QName; it must match the WSDL, or the client cannot find the
     * service.
     */
    private static final String CS = "http://www.valritix.com/ebpp/055/CatalogService/";

    /**
     * Builds a new client from the live WSDL on every call.
     */
    private static CatalogService client() throws Exception {
        return new CatalogService_Service(new URL(baseUrl + "CatalogService?wsdl"),
                new QName(CS, "CatalogService")).getCatalogServiceSOAP();
    }

    @Test
    public void aCatalogIsLoadedReadUpdatedAndReadAgain() throws Exception {
        // reference data the catalog names: its region and currency
        jdbc.update("MERGE INTO REGIONS (ID, NAME) KEY (ID) VALUES ('77', 'Москва')");
        jdbc.update("MERGE INTO CURRENCIES_CODES (CODE, NAME) KEY (CODE) VALUES ('RUB', 'Российский рубль')");
        CatalogService cs = client();

        // loadCatalog: a new catalog (type 1) with two services, the first with a subservice that
        // has no payment parameters
        LoadCatalogRequest load = catalog(1, "Каталог b00001", "cat-srv-1", "cat-srv-2");
        // The subservice is built like any other service, then has its payment parameters removed,
        // so it gets no KBK definition.
        ServiceType sub = service("cat-srv-1-sub");
        sub.setPaymentParameters(null);
        load.getService().get(0).setSubservices(new ServiceType.Subservices());
        load.getService().get(0).getSubservices().getService().add(sub);
        // both also name RUR, a currency not yet in CURRENCIES_CODES
        for (ServiceType each : load.getService()) {
            each.getCurrenciesServices().getCurrencyCode().add(CurrencyCodeType.RUR);
        }
        // A code of "0" means the load was accepted.
        assertEquals("0", cs.loadCatalog(load).getCode());
        // Two RUR rows: one for cat-srv-1 and one for cat-srv-2.
        assertEquals(2, count("SELECT COUNT(*) FROM CURRENCIES_SERVICES WHERE CUR_CODE = 'RUR'"));
        assertEquals("Каталог b00001", jdbc.queryForObject("SELECT c.NAME FROM CATALOGS c JOIN BS_PROVIDERS b ON b.GUID = c.BSP_GUIG"
                + " WHERE b.EBPP_ID = 'b00001'", String.class));
        // Three active services, the two top-level ones and the subservice, each joined to the
        // payee's INN and account.
        assertEquals(3, count("SELECT COUNT(*) FROM SERVICES s JOIN CATALOGS c ON c.GUID = s.CTLG_GUID JOIN SERVICES_PROVIDERS p"
                + " ON p.GUID = s.SP_GUID JOIN ACCOUNTS a ON a.GUID = s.ACCOUNTS_GUID WHERE s.CODE LIKE 'cat-srv-%' AND s.IS_ACTIVE = 1"
                + " AND p.INN = '7703000007' AND a.ACCOUNT = '40101810800000010041'"));
        // Three services name the same payee, yet it is stored once.
        assertEquals(1, count("SELECT COUNT(*) FROM SERVICES_PROVIDERS WHERE INN = '7703000007'"));
        // One 1.5% commission per service: 3 rows.
        assertEquals(3, count("SELECT COUNT(*) FROM COMMISSIONS m JOIN SERVICES s ON s.GUID = m.SRV_GUID WHERE s.CODE LIKE 'cat-srv-%'"
                + " AND m.PERCENT = 1.5"));
        assertEquals(3, count("SELECT COUNT(*) FROM SERVICES_REGIONS r JOIN SERVICES s ON s.GUID = r.SERVICES_GUID WHERE s.CODE LIKE 'cat-srv-%'"));
        // KBK and the "duplication" parameter that every service gets
        assertEquals(5, count("SELECT COUNT(*) FROM PARAMETERS_DEFINITIONS d JOIN SERVICES s ON s.GUID = d.SRV_GUID"
                + " WHERE s.CODE LIKE 'cat-srv-%' AND d.NAME IN ('KBK', 'duplication')"));
        // a second new catalog for the same pair is refused
        assertEquals(ErrorsCodes.R135.value(), cs.loadCatalog(catalog(1, "Каталог b00001", "cat-srv-1")).getCode());

        // getService and getServiceByBspServiceCode
        GetServiceRequest byCode = new GetServiceRequest();
        byCode.setServiceCode("cat-srv-1");
        // getService looks the service up by its code and returns the payee and commissions with
        // it.
        GetServiceResponse service = cs.getService(byCode);
        assertEquals("Услуга cat-srv-1", service.getService().getName());
        assertEquals("cat-srv-1", service.getBspServiceCode());
        assertEquals("7703000007", service.getService().getPayee().getINN());
        assertEquals(new BigDecimal("1.5"), service.getService().getCommissions().getComission().get(0).getPercent());
        // Looks the service up by the bank-side code, the BS provider and the КО.
        assertEquals("Услуга cat-srv-2", cs.getServiceByBspServiceCode("cat-srv-2", "b00001", "c00001").getName());

        // getCommonCatalog: the КО c00001 gets every active service
        List<String> codes = commonCatalogCodes(cs);
        // The list is the assertion message, so a failure shows which codes came back.
        assertTrue(codes.toString(), codes.contains("cat-srv-1") && codes.contains("cat-srv-2"));

        // getCatalog: c00001's own catalog, which lists the bank's service codes it offers
        jdbc.update("INSERT INTO CPP_CATALOGS (GUID, NAME, CPP_GUID, REVISION_DATE) VALUES ('cat-cpp-1', 'КО', 'seed-cpp-c00001', CURRENT_DATE)");
        jdbc.update("INSERT INTO CPP_SERVICES (CODE, NAME, IS_ACTIVE, CCAT_GUID) VALUES ('cat-srv-1', 'Услуга cat-srv-1', 1, 'cat-cpp-1')");
        ServiceCatalogType cppCatalog = cs.getCatalog("c00001");
        // The name is "Сводный каталог" followed by c00001's name.
        assertEquals("Сводный каталог Кредитная организация (тестовая)", cppCatalog.getName());
        // REVISION_DATE was CURRENT_DATE, so the returned date's day must be today's day.
        assertEquals(LocalDate.now().getDayOfMonth(), cppCatalog.getRevisionDate().getDay());

        // loadCatalog, update (type 2): cat-srv-1 renamed, cat-srv-2 left out, cat-srv-3 added
        LoadCatalogRequest update = catalog(2, "Каталог b00001, версия 2", "cat-srv-1", "cat-srv-3");
        update.getService().get(0).setName("Услуга cat-srv-1, новая");
        assertEquals("0", cs.loadCatalog(update).getCode());
        // The old cat-srv-1 row is kept next to the new one, and only the new one is active.
        assertEquals(2, count("SELECT COUNT(*) FROM SERVICES WHERE CODE = 'cat-srv-1'"));
        assertEquals("Услуга cat-srv-1, новая", jdbc.queryForObject("SELECT NAME FROM SERVICES WHERE CODE = 'cat-srv-1' AND IS_ACTIVE = 1", String.class));
        // cat-srv-2 was left out and the subservice existed only under the old cat-srv-1, so
        // neither has an active row left.
        assertEquals(0, count("SELECT COUNT(*) FROM SERVICES WHERE CODE IN ('cat-srv-2', 'cat-srv-1-sub') AND IS_ACTIVE = 1"));
        assertEquals(1, count("SELECT COUNT(*) FROM SERVICES WHERE CODE = 'cat-srv-3' AND IS_ACTIVE = 1"));
        assertEquals("Каталог b00001, версия 2", jdbc.queryForObject("SELECT c.NAME FROM CATALOGS c JOIN BS_PROVIDERS b ON b.GUID = c.BSP_GUIG"
                + " WHERE b.EBPP_ID = 'b00001'", String.class));

        // the getters show the replacement
        assertEquals("Услуга cat-srv-1, новая", cs.getService(byCode).getService().getName());
        assertEquals("Услуга cat-srv-1, новая", cs.getServiceByBspServiceCode("cat-srv-1", "b00001", "c00001").getName());
        // A service that the update left out gives null instead of a fault.
        assertNull(cs.getServiceByBspServiceCode("cat-srv-2", "b00001", "c00001"));
        codes = commonCatalogCodes(cs);
        assertTrue(codes.toString(), codes.contains("cat-srv-3") && !codes.contains("cat-srv-2") && !codes.contains("cat-srv-1-sub"));
    }

    @Test
    public void requestsTheCodeRefusesGetItsOwnErrors() throws Exception {
        CatalogService cs = client();
        // LoadCatalogRequestValidator: the catalog's owner must be a registered BS provider
        LoadCatalogRequest stranger = catalog(1, "Чужой", "cat-srv-x");
        stranger.setBspEbppId("NOBODY");
        assertEquals(ErrorsCodes.UNIFO21.value(), cs.loadCatalog(stranger).getCode());
        // an update of a catalog that was never loaded
        LoadCatalogRequest update = catalog(2, "Нет такого", "cat-srv-y");
        // No catalog was ever loaded for this pair, so an update of it is refused with R134.
        update.setCppEbppId("c00009");
        assertEquals(ErrorsCodes.R134.value(), cs.loadCatalog(update).getCode());
        // getCommonCatalog only for a registered sender: a КО, or a BS provider that is a ПГУ
        assertEquals(ErrorsCodes.UNIFO21.value(), commonCatalogRefusal(cs, "NOBODY"));
        assertEquals(ErrorsCodes.UNIFO30.value(), commonCatalogRefusal(cs, "b00001"));
    }

    /**
     * Returns the fault code of a refused getCommonCatalog call. fail() throws an AssertionError
     * that the catch does not take, and the return after it is there only for the compiler.
     */
    private static String commonCatalogRefusal(CatalogService cs, String sender) {
        GetCommonCatalogRequest req = new GetCommonCatalogRequest();
        req.setCode(sender);
        try {
            cs.getCommonCatalog(req);
            fail();
            return null;
        } catch (ErrorResponce e) {
            return e.getFaultInfo().getCode();
        }
    }

    /**
     * Asks for the full catalog as c00001 and returns the codes of its top-level services only.
     */
    private static List<String> commonCatalogCodes(CatalogService cs) throws ErrorResponce {
        GetCommonCatalogRequest req = new GetCommonCatalogRequest();
        req.setCode("c00001");
        req.setAllDateCatalog(true);
        ServiceCatalogType common = cs.getCommonCatalog(req).getGetCommonCatalogResponse();
        assertEquals("Сводный каталог", common.getName());
        List<String> codes = new ArrayList<String>();
        for (ServiceType s : common.getService()) {
            codes.add(s.getCode());
        }
        return codes;
    }

    /**
     * COUNT(*) always returns a row, so the Integer here is never null when it is unboxed.
     */
    private int count(String sql) {
        return jdbc.queryForObject(sql, Integer.class);
    }

    /**
     * Builds a request from b00001 for c00001; the type also serves as the version, with 1 for a
     * new catalog and 2 for an update.
     */
    private static LoadCatalogRequest catalog(int type, String name, String... serviceCodes) {
        LoadCatalogRequest req = new LoadCatalogRequest();
        req.setBspEbppId("b00001");
        req.setCppEbppId("c00001");
        req.setName(name);
        req.setVersion(String.valueOf(type));
        req.setType(type);
        req.setSrc("<catalog/>");
        for (String code : serviceCodes) {
            req.getService().add(service(code));
        }
        return req;
    }

    /**
     * Gives every service the same payee INN, KPP and OKATO, the same account, a 1.5% commission,
     * region 77, currency RUB and a required KBK parameter. The test's SQL counts and joins depend
     * on these values.
     */
    private static ServiceType service(String code) {
        ServiceType s = new ServiceType();
        s.setCode(code);
        s.setName("Услуга " + code);
        s.setIsActive(true);
        s.setPaymentKind(BigInteger.ONE);
        ServiceCategoryType category = new ServiceCategoryType();
        category.setCode("cat-1");
        category.setName("Налоги");
        s.setServiceCategory(category);
        PayeeType payee = new PayeeType();
        payee.setName("Получатель");
        payee.setINN("7703000007");
        payee.setKPP("770301001");
        payee.setOKATO("45286555000");
        AccountType account = new AccountType();
        account.setAccountNumber("40101810800000010041");
        AccountType.Bank bank = new AccountType.Bank();
        bank.setBIK("044583001");
        bank.setName("Отделение 1");
        bank.setCorrespondentBankAccount("30101810400000000225");
        account.setBank(bank);
        payee.setAccounts(new AccountsType());
        payee.getAccounts().getAccount().add(account);
        s.setPayee(payee);
        DescriptionSimpleParameter p = new DescriptionSimpleParameter();
        p.setName("KBK");
        p.setLabel("КБК");
        p.setRequired(true);
        p.setDefaultValue("18210102010011000110");
        s.setPaymentParameters(new DescriptionParametersType());
        s.getPaymentParameters().getDescriptionSimpleParameterOrDescriptionComplexParameter().add(p);
        CommissionType c = new CommissionType();
        c.setKind("1");
        c.setPercent(new BigDecimal("1.5"));
        s.setCommissions(new CommissionsType());
        s.getCommissions().getComission().add(c);
        RegionType region = new RegionType();
        region.setId("77");
        region.setName("Москва");
        s.setRegions(new ServiceType.Regions());
        s.getRegions().getRegion().add(region);
        s.setCurrenciesServices(new ServiceType.CurrenciesServices());
        s.getCurrenciesServices().getCurrencyCode().add(CurrencyCodeType.RUB);
        return s;
    }
}
