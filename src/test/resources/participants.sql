-- A small registered world for the service tests and for trying the services by hand: one bank-subject
-- provider (BS, sends charges) and one payment-side provider (CP, sends payments and incomes), each with
-- its participant type, type configuration, RBAC rights and tenant assignment, plus the system properties
-- the request paths read. The tables are the ones EclipseLink creates from the entity mappings, so this
-- runs on a database the app has started on at least once. Plain INSERTs: load it once per database.
--
--   b00001  BS provider, org type АДБ (charge administrator), role AN: loadCharges (IMPCHRG),
--           getBills, getPayments, getQuittances, uploadIncomes, the catalog.
--   c00001  CP provider, org type КО (credit organisation), role KO: loadPayments (IMPPMT), loadIncomes
--           (it is also registered as УФК), getBills, getPayments, getQuittances, getCommonCatalog.
--
-- ebppIds are URNs: six hex digits, as BsProviderService.generateEbppId makes them; CheckFLK reads the
-- originator's URN as hex when it checks a 25-digit UIN.

-- Participant types (PARTICIPANTS_TYPES.CODE). Each provider's type configuration names its type by code
-- (TYPE_ID16), and the status checks find the configuration by the code of the tenant assignment's type.
INSERT INTO PARTICIPANTS_TYPES (GUID, CODE, NAME, HAS_IE_PARTICIPANTS, HAS_INDIRECT_MEMBERS, HAS_KBK_FILTER)
    VALUES ('seed-pt-adb', 'АДБ', 'Администратор доходов бюджета', FALSE, FALSE, FALSE);
INSERT INTO PARTICIPANTS_TYPES (GUID, CODE, NAME, HAS_IE_PARTICIPANTS, HAS_INDIRECT_MEMBERS, HAS_KBK_FILTER)
    VALUES ('seed-pt-ko', 'КО', 'Кредитная организация', FALSE, FALSE, FALSE);
INSERT INTO PARTICIPANTS_TYPES (GUID, CODE, NAME, HAS_IE_PARTICIPANTS, HAS_INDIRECT_MEMBERS, HAS_KBK_FILTER)
    VALUES ('seed-pt-ufk', 'УФК', 'Управление Федерального казначейства', FALSE, FALSE, FALSE);

-- CP org types (CP_ORG_TYPES.ID): CpProvider.is(...) tests these; loadIncomes requires 'УФК'.
INSERT INTO CP_ORG_TYPES (ID, NAME) VALUES ('КО', 'Кредитная организация');
INSERT INTO CP_ORG_TYPES (ID, NAME) VALUES ('УФК', 'Управление Федерального казначейства');

-- Organisation roles of the type configurations (ORG_ID): 1 is a BS role, 3 and 4 CP roles
-- (BsProviderService.ARRAY_BSP_ROLE, CpProviderService.ARRAY_CPP_ROLE).
INSERT INTO UI_ORG_NAME (ID, NAME) VALUES (1, 'Администратор доходов бюджета');
INSERT INTO UI_ORG_NAME (ID, NAME) VALUES (3, 'Кредитная организация');
INSERT INTO UI_ORG_NAME (ID, NAME) VALUES (4, 'Управление Федерального казначейства');

-- Access modes (GisGmpConstants.AccessMode): FULL sees every participant's documents, OWN only its own.
INSERT INTO ACCESS_MODE (GUID, CODE, NAME) VALUES ('seed-am-full', 'FULL', 'Полный доступ');
INSERT INTO ACCESS_MODE (GUID, CODE, NAME) VALUES ('seed-am-own', 'OWN', 'Доступ к своим документам');

-- Operations (OPERATIONS.CODE): the two imports (GisGmpConstants.AvailableOperations) and the kinds of data
-- an inquiry requests (GisGmpConstants.DataRequestKind), which getBills, getPayments and getQuittances
-- authorize by the request's RecquestedObject.
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-impchrg', 'IMPCHRG');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-imppmt', 'IMPPMT');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-charge', 'CHARGE');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-chargestatus', 'CHARGESTATUS');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-chargenotfullmatched', 'CHARGENOTFULLMATCHED');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-chargeprior', 'CHARGEPRIOR');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-chargepriorstatus', 'CHARGEPRIORSTATUS');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-chargepriornotfullmatched', 'CHARGEPRIORNOTFULLMATCHED');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-tempcharging', 'TEMPCHARGING');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-tempchargingstatus', 'TEMPCHARGINGSTATUS');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-tempchargingnotfullmatched', 'TEMPCHARGINGNOTFULLMATCHED');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-payment', 'PAYMENT');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-paymentmaincharge', 'PAYMENTMAINCHARGE');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-paymentunmatched', 'PAYMENTUNMATCHED');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-paymentcancelled', 'PAYMENTCANCELLED');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-paymentmodified', 'PAYMENTMODIFIED');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-quittance', 'QUITTANCE');
INSERT INTO OPERATIONS (GUID, CODE) VALUES ('seed-op-allquittance', 'ALLQUITTANCE');

-- Available operations: what each participant type may do, and in which access mode. Both types may
-- request charges, payments and quittances (the finders serve BS and CP senders alike); only АДБ imports
-- charges and only КО imports payments. FULL throughout, so no originator check narrows the imports.
INSERT INTO AVAILABLE_OPERATIONS (OPERATIONS_GUID, PARTICIPANTS_TYPES_GUID, ACCESS_MODE_GUID)
    SELECT GUID, 'seed-pt-adb', 'seed-am-full' FROM OPERATIONS WHERE GUID LIKE 'seed-op-%' AND CODE <> 'IMPPMT';
INSERT INTO AVAILABLE_OPERATIONS (OPERATIONS_GUID, PARTICIPANTS_TYPES_GUID, ACCESS_MODE_GUID)
    SELECT GUID, 'seed-pt-ko', 'seed-am-full' FROM OPERATIONS WHERE GUID LIKE 'seed-op-%' AND CODE <> 'IMPCHRG';

-- Authorities: the roles. A request's senderRole names one by code; an empty senderRole takes the role
-- of the participant's tenant assignment. Each belongs to its participant type, which the role-named
-- lookups also require. No filter: the requests' results are not narrowed by a KBK pattern.
INSERT INTO AUTHORITY (GUID, CODE, NAME, ABBREVIATION, PART_TYPE_GUID)
    VALUES ('seed-auth-an', 'AN', 'Администратор начислений', 'АН', 'seed-pt-adb');
INSERT INTO AUTHORITY (GUID, CODE, NAME, ABBREVIATION, PART_TYPE_GUID)
    VALUES ('seed-auth-ko', 'KO', 'Кредитная организация', 'КО', 'seed-pt-ko');

-- The BS provider. IS_ACTIVE = 1: the RBAC queries only see active providers. ORG_TYPE 'АДБ':
-- uploadIncomes accepts an АДБ (or ПГУ) sender. IS_DUPLICATE = 0: its documents stay here and are not
-- forwarded to GIS GMP (set 1 before loading its catalog to forward them to the delivery service); the
-- UNIFO sender id and role are what such a forward is sent under.
INSERT INTO BS_PROVIDERS (GUID, EBPP_ID, NAME, INN, KPP, OGRN, OKATO, OKTMO, ORG_TYPE, IS_ACTIVE, IS_DUPLICATE,
        IS_GADB, IS_INDIV_ENTREPRENEUR, REG_DATE, UNIFO_SENDER_ID, UNIFO_SENDER_ROLE)
    VALUES ('seed-bsp-b00001', 'b00001', 'Администратор доходов бюджета (тестовый)', '7701000001', '770101001',
        '1027700000008', '45286555000', '45382000', 'АДБ', 1, 0, 0, FALSE, DATE '2024-01-01', 'b00001', 'AN');

-- Its type configuration: active (ParticipantStatus.ACTIVE) as an АДБ; BsProvider.findStatus reads it.
INSERT INTO BS_ORGS_TYPES_CONFIG (BSP_GUID, TYPE_ID16, ORG_ID, IS_ACTIVE, IS_PRIVILEGED, REG_DATE)
    VALUES ('seed-bsp-b00001', 'АДБ', 1, 1, FALSE, TIMESTAMP '2024-01-01 00:00:00');

-- The CP provider. ORG_TYPE 'КО': getCommonCatalog accepts a КО sender. No TOFK or UBP code, so
-- findAsSystemMember finds it by its ebppId only.
INSERT INTO CP_PROVIDERS (GUID, EBPP_ID, NAME, INN, KPP, OGRN, BIK, ORG_TYPE, IS_ACTIVE, IS_DUPLICATE,
        IS_INDIV_ENTREPRENEUR, REG_DATE, UNIFO_SENDER_ID, UNIFO_SENDER_ROLE)
    VALUES ('seed-cpp-c00001', 'c00001', 'Кредитная организация (тестовая)', '7702000004', '770201001',
        '1027700000019', '044525001', 'КО', 1, 0, FALSE, DATE '2024-01-01', 'c00001', 'KO');

-- Its type configurations, both active: КО (the type of its tenant assignment, so CpProvider.findStatus
-- reads this one) and УФК (ImportIncomesRequestValidator: is("УФК") through TYPE_ID, and active as УФК).
INSERT INTO CP_ORGS_TYPES_CONFIG (CPP_GUID, TYPE_ID16, ORG_ID, TYPE_ID, IS_ACTIVE, REG_DATE)
    VALUES ('seed-cpp-c00001', 'КО', 3, 'КО', 1, TIMESTAMP '2024-01-01 00:00:00');
INSERT INTO CP_ORGS_TYPES_CONFIG (CPP_GUID, TYPE_ID16, ORG_ID, TYPE_ID, IS_ACTIVE, REG_DATE)
    VALUES ('seed-cpp-c00001', 'УФК', 4, 'УФК', 1, TIMESTAMP '2024-01-01 00:00:00');

-- Tenant assignments: exactly one per participant (AuthorizationService.typeCodeBy), tying it to its
-- participant type and role.
INSERT INTO TENANT_ASSIGNMENTS (GUID, BSP_GUID, PART_TYPE_GUID, AUTHORITY_GUID)
    VALUES ('seed-ta-b00001', 'seed-bsp-b00001', 'seed-pt-adb', 'seed-auth-an');
INSERT INTO TENANT_ASSIGNMENTS (GUID, CPP_GUID, PART_TYPE_GUID, AUTHORITY_GUID)
    VALUES ('seed-ta-c00001', 'seed-cpp-c00001', 'seed-pt-ko', 'seed-auth-ko');

-- System properties (SystemSettings reads this table before ebpp.properties).
-- loadCharges / loadPayments: '1' forwards only documents signed in XAdES-T (SrcT) to GIS GMP, '0' also
-- the plainly signed source. The requests fail without these rows.
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('rnip.charges.xades.t.check', '0');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('rnip.payments.xades.t.check', '0');
-- loadCatalog / getCommonCatalog: no check of the banks against the NSI bank list nor of the payees, and
-- the catalog page size.
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('IsCheckBik', 'false');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('IsCheckPayee', 'false');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('CatalogPagingSize', '1200');
-- CheckFLK's format checks of imported charges and payments and of inquiries, all on.
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.format.uin.import.charges', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.checksum.uin.import.charges', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.nondegen.uin.import.charges', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.sumzero.import.charges', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.check.oktmo40101.import.charges', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.check.kbk40101.import.charges', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.nondegen.idpayer.import.charges', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.format.uin.import.payments', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.checksum.uin.import.payments', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.nondegen.uin.import.payments', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.format.uip.import.payments', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.sumzero.import.payments', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.nondegen.idpayer.import.payments', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.checksum.uin.export', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.nondegen.uin.export', 'true');
INSERT INTO RNP_SYSTEM_PROPERTIES (CODE, VALUE) VALUES ('flk.nondegen.idpayer.export', 'true');
