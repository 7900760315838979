-- The world of PaymentsAndIncomesTest, on top of participants.sql: a charge administrator of its own
-- (b000e2) with its catalog, services provider, service and charges, so that its payee INN/KPP and catalog
-- match only what this test loads; plus participants that break one sender rule each.

-- b000e2: an active АДБ, the uploadIncomes sender; b000e3: an АДБ whose АДБ configuration is inactive.
INSERT INTO BS_PROVIDERS (GUID, EBPP_ID, NAME, INN, KPP, OGRN, ORG_TYPE, IS_ACTIVE, IS_DUPLICATE, IS_GADB,
        IS_INDIV_ENTREPRENEUR, REG_DATE)
    VALUES ('inc-bsp-e2', 'b000e2', 'АДБ поступлений', '7703000007', '770301001', '1027700000030', 'АДБ', 1, 0, 0,
        FALSE, DATE '2024-01-01');
INSERT INTO BS_ORGS_TYPES_CONFIG (BSP_GUID, TYPE_ID16, ORG_ID, IS_ACTIVE, IS_PRIVILEGED, REG_DATE)
    VALUES ('inc-bsp-e2', 'АДБ', 1, 1, FALSE, TIMESTAMP '2024-01-01 00:00:00');
INSERT INTO BS_PROVIDERS (GUID, EBPP_ID, NAME, INN, KPP, OGRN, ORG_TYPE, IS_ACTIVE, IS_DUPLICATE, IS_GADB,
        IS_INDIV_ENTREPRENEUR, REG_DATE)
    VALUES ('inc-bsp-e3', 'b000e3', 'АДБ (приостановлен)', '7703000008', '770301001', '1027700000041', 'АДБ', 1, 0, 0,
        FALSE, DATE '2024-01-01');
INSERT INTO BS_ORGS_TYPES_CONFIG (BSP_GUID, TYPE_ID16, ORG_ID, IS_ACTIVE, IS_PRIVILEGED, REG_DATE)
    VALUES ('inc-bsp-e3', 'АДБ', 1, 0, FALSE, TIMESTAMP '2024-01-01 00:00:00');

-- b000e2's catalog and its service. The income converter finds the service by its BSP_SRV_CODE (the
-- income's KBK) and the provider's INN/KPP; the payment converter by its KBK parameter and INN/KPP.
MERGE INTO CURRENCIES_CODES (CODE, NAME) KEY (CODE) VALUES ('RUB', 'Российский рубль');
INSERT INTO CATALOGS (GUID, IS_ACTIVE, NAME, BSP_GUIG) VALUES ('inc-ctlg', TRUE, 'Каталог b000e2', 'inc-bsp-e2');
INSERT INTO SERVICES_PROVIDERS (GUID, EBPP_ID, INN, KPP, NAME, IS_ACTIVE, IS_DUPLICATE, BSP_GUID)
    VALUES ('inc-sp', 'b000e2', '7703000007', '770301001', 'АДБ поступлений', 1, 0, 'inc-bsp-e2');
INSERT INTO SERVICES (GUID, BSP_SRV_CODE, CODE, NAME, IS_ACTIVE, PRIORITY, CTLG_GUID, SP_GUID)
    VALUES ('inc-srv', '18811601000010000140', 'INC-SRV', 'Штраф', 1, 1, 'inc-ctlg', 'inc-sp');
INSERT INTO PARAMETERS_DEFINITIONS (GUID, NAME, DEFAULT_VALUE, SRV_GUID)
    VALUES ('inc-pd-kbk', 'KBK', '18811601000010000140', 'inc-srv');
INSERT INTO PARAMETERS_DEFINITIONS (GUID, NAME, SRV_GUID) VALUES ('inc-pd-payer', 'UnifiedPayerIdentifier', 'inc-srv');

-- b000e4: an active АДБ with a services provider of its own and data access to b000e2's service, so
-- that uploadIncomes finds b000e2's incomes for it but must not return them.
INSERT INTO BS_PROVIDERS (GUID, EBPP_ID, NAME, INN, KPP, OGRN, ORG_TYPE, IS_ACTIVE, IS_DUPLICATE, IS_GADB,
        IS_INDIV_ENTREPRENEUR, REG_DATE)
    VALUES ('inc-bsp-e4', 'b000e4', 'АДБ (доступ к услуге)', '7703000009', '770301001', '1027700000074', 'АДБ', 1, 0, 0,
        FALSE, DATE '2024-01-01');
INSERT INTO BS_ORGS_TYPES_CONFIG (BSP_GUID, TYPE_ID16, ORG_ID, IS_ACTIVE, IS_PRIVILEGED, REG_DATE)
    VALUES ('inc-bsp-e4', 'АДБ', 1, 1, FALSE, TIMESTAMP '2024-01-01 00:00:00');
INSERT INTO SERVICES_PROVIDERS (GUID, EBPP_ID, INN, KPP, NAME, IS_ACTIVE, IS_DUPLICATE, BSP_GUID)
    VALUES ('inc-sp-e4', 'b000e4', '7703000009', '770301001', 'АДБ (доступ к услуге)', 1, 0, 'inc-bsp-e4');
INSERT INTO SERVICES_DATA_ACCESS (GUID, BSP_GUID, SRV_GUID) VALUES ('inc-sda-e4', 'inc-bsp-e4', 'inc-srv');

-- The charges the payments and income rows name by bill id (valid 20-digit UINs).
INSERT INTO CHARGES (GUID, BILL_ID, BILL_DATE, AMOUNT, KBK, IS_ACTIVE, STATUS, RECONCILE_PAYMENTS_STATUS,
        RECONCILE_INCOMES_STATUS, SRV_GUID, BSP_GUID)
    SELECT 'inc-chg-' || K, B, DATE '2024-03-01', 1500, '18811601000010000140', 1, 1, 3, 3, 'inc-srv', 'inc-bsp-e2'
    FROM (VALUES ('p', '18807703000000010013'), ('i1', '18807703000000010021'), ('i2', '18807703000000010031'),
                 ('c', '18807703000000010048'), ('u', '18807703000000010056')) T(K, B);

-- A participant type whose members import payments in OWN access mode, and c000e1, a КО of that type.
INSERT INTO PARTICIPANTS_TYPES (GUID, CODE, NAME, HAS_IE_PARTICIPANTS, HAS_INDIRECT_MEMBERS, HAS_KBK_FILTER)
    VALUES ('inc-pt-kos', 'КОС', 'Кредитная организация (свои документы)', FALSE, FALSE, FALSE);
INSERT INTO AVAILABLE_OPERATIONS (OPERATIONS_GUID, PARTICIPANTS_TYPES_GUID, ACCESS_MODE_GUID)
    VALUES ('seed-op-imppmt', 'inc-pt-kos', 'seed-am-own');
INSERT INTO AUTHORITY (GUID, CODE, NAME, ABBREVIATION, PART_TYPE_GUID)
    VALUES ('inc-auth-ks', 'KS', 'Кредитная организация (свои документы)', 'КОС', 'inc-pt-kos');
INSERT INTO CP_PROVIDERS (GUID, EBPP_ID, NAME, INN, KPP, OGRN, BIK, ORG_TYPE, IS_ACTIVE, IS_DUPLICATE,
        IS_INDIV_ENTREPRENEUR, REG_DATE)
    VALUES ('inc-cpp-e1', 'c000e1', 'КО (свои документы)', '7704000001', '770401001', '1027700000052', '044525002',
        'КО', 1, 0, FALSE, DATE '2024-01-01');
INSERT INTO CP_ORGS_TYPES_CONFIG (CPP_GUID, TYPE_ID16, ORG_ID, TYPE_ID, IS_ACTIVE, REG_DATE)
    VALUES ('inc-cpp-e1', 'КОС', 3, 'КО', 1, TIMESTAMP '2024-01-01 00:00:00');
INSERT INTO TENANT_ASSIGNMENTS (GUID, CPP_GUID, PART_TYPE_GUID, AUTHORITY_GUID)
    VALUES ('inc-ta-e1', 'inc-cpp-e1', 'inc-pt-kos', 'inc-auth-ks');

-- c000e2: a КО, also registered as УФК, with both configurations inactive.
INSERT INTO CP_PROVIDERS (GUID, EBPP_ID, NAME, INN, KPP, OGRN, BIK, ORG_TYPE, IS_ACTIVE, IS_DUPLICATE,
        IS_INDIV_ENTREPRENEUR, REG_DATE)
    VALUES ('inc-cpp-e2', 'c000e2', 'КО (приостановлена)', '7704000002', '770401001', '1027700000063', '044525003',
        'КО', 1, 0, FALSE, DATE '2024-01-01');
INSERT INTO CP_ORGS_TYPES_CONFIG (CPP_GUID, TYPE_ID16, ORG_ID, TYPE_ID, IS_ACTIVE, REG_DATE)
    VALUES ('inc-cpp-e2', 'КО', 3, 'КО', 0, TIMESTAMP '2024-01-01 00:00:00');
INSERT INTO CP_ORGS_TYPES_CONFIG (CPP_GUID, TYPE_ID16, ORG_ID, TYPE_ID, IS_ACTIVE, REG_DATE)
    VALUES ('inc-cpp-e2', 'УФК', 4, 'УФК', 0, TIMESTAMP '2024-01-01 00:00:00');
INSERT INTO TENANT_ASSIGNMENTS (GUID, CPP_GUID, PART_TYPE_GUID, AUTHORITY_GUID)
    VALUES ('inc-ta-e2', 'inc-cpp-e2', 'seed-pt-ko', 'seed-auth-ko');
