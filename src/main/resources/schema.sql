-- Database objects that the entity mappings don't create (the mappings' tables are made by EclipseLink at start).
-- Spring runs this file after EclipseLink has created or extended the entity tables, at every start and
-- possibly on a database that already holds data, so every statement here can run again unchanged.
-- Statements end with a semicolon at the end of a line.

-- Sequences -------------------------------------------------------------------------------------------------

-- BsProviderService.generateEbppId: "select EBPPID_SQ.NEXTVAL from DUAL", read as a BigDecimal (Oracle NUMBER),
-- so the sequence yields NUMERIC values rather than H2's default BIGINT.
CREATE SEQUENCE IF NOT EXISTS EBPPID_SQ AS NUMERIC(18) START WITH 1 INCREMENT BY 1;

-- Entity columns as the native SQL sees them --------------------------------------------------------------

-- The native SQL compares these flags with 1 and 0 (Oracle NUMBER(1) flags: "chg.is_active = 1",
-- "p.IS_DUPLICATE=0", "pc.is_active = 1", "o.is_active = 1", "is_active in (1, 0)"). EclipseLink creates
-- them as BOOLEAN for the entities' boolean fields, and H2 does not compare BOOLEAN with numbers, so they
-- become NUMBER(1) as in the original database. EclipseLink reads 1/0 back as true/false and, through
-- OracleModeH2Platform, writes and compares these fields as 1 and 0.
ALTER TABLE CHARGES ALTER COLUMN IS_ACTIVE SET DATA TYPE NUMBER(1);
ALTER TABLE CHARGES ALTER COLUMN IS_DUPLICATE SET DATA TYPE NUMBER(1);
ALTER TABLE PAYMENTS ALTER COLUMN IS_DUPLICATE SET DATA TYPE NUMBER(1);
ALTER TABLE PAYMENTS_TO_CHARGE ALTER COLUMN IS_ACTIVE SET DATA TYPE NUMBER(1);
ALTER TABLE SERVICES ALTER COLUMN IS_ACTIVE SET DATA TYPE NUMBER(1);

-- Read by the quittance queries of FindChargeToPaymentQuittanceByBillId and ...ByDates
-- ("SELECT guid, creation_date, status, chg_guid, pmnt_guid, balance, is_active, change_date,
-- is_reconcilable FROM ..."), which the PaymentsToCharge entity does not map.
ALTER TABLE PAYMENTS_TO_CHARGE ADD COLUMN IF NOT EXISTS IS_RECONCILABLE NUMBER(1);

-- A catalog commission's percent has a fraction (1.5). EclipseLink creates the BigDecimal column as
-- NUMERIC(38), without a scale, which would round it; it becomes a NUMBER without precision, as in Oracle.
ALTER TABLE COMMISSIONS ALTER COLUMN PERCENT SET DATA TYPE NUMBER;

-- History tables of the EclipseLink history policies (model/customizers/*HistoryCustomizer) ----------------

-- Each holds the columns of the entity's own table plus the policy's START_DATE (row valid from) and
-- END_DATE (valid until, empty for the current row). EclipseLink adds a row on every insert and update and
-- closes the previous one by setting its END_DATE.
CREATE TABLE IF NOT EXISTS BS_PROVIDERS_HISTORY AS
    (SELECT t.*, CAST(NULL AS TIMESTAMP) START_DATE, CAST(NULL AS TIMESTAMP) END_DATE FROM BS_PROVIDERS t) WITH NO DATA;
CREATE TABLE IF NOT EXISTS CP_PROVIDERS_HISTORY AS
    (SELECT t.*, CAST(NULL AS TIMESTAMP) START_DATE, CAST(NULL AS TIMESTAMP) END_DATE FROM CP_PROVIDERS t) WITH NO DATA;
CREATE TABLE IF NOT EXISTS SERVICES_PROVIDERS_HISTORY AS
    (SELECT t.*, CAST(NULL AS TIMESTAMP) START_DATE, CAST(NULL AS TIMESTAMP) END_DATE FROM SERVICES_PROVIDERS t) WITH NO DATA;
CREATE TABLE IF NOT EXISTS BSP_CERTIFICATES_HISTORY AS
    (SELECT t.*, CAST(NULL AS TIMESTAMP) START_DATE, CAST(NULL AS TIMESTAMP) END_DATE FROM BSP_CERTIFICATES t) WITH NO DATA;
CREATE TABLE IF NOT EXISTS CP_CERTIFICATES_HISTORY AS
    (SELECT t.*, CAST(NULL AS TIMESTAMP) START_DATE, CAST(NULL AS TIMESTAMP) END_DATE FROM CP_CERTIFICATES t) WITH NO DATA;
CREATE TABLE IF NOT EXISTS SPP_CERTIFICATES_HISTORY AS
    (SELECT t.*, CAST(NULL AS TIMESTAMP) START_DATE, CAST(NULL AS TIMESTAMP) END_DATE FROM SPP_CERTIFICATES t) WITH NO DATA;
-- The table name is spelt as TenantAssignmentHistoryCustomizer names it.
CREATE TABLE IF NOT EXISTS TENANT_ASSIG_HYSTORY AS
    (SELECT t.*, CAST(NULL AS TIMESTAMP) START_DATE, CAST(NULL AS TIMESTAMP) END_DATE FROM TENANT_ASSIGNMENTS t) WITH NO DATA;

-- Tables that only native SQL names ---------------------------------------------------------------------

-- ParameterHelperService: "select value from rnip_parameters where category_id = '16.1' and name = ?".
CREATE TABLE IF NOT EXISTS RNIP_PARAMETERS (
    CATEGORY_ID VARCHAR2(20) NOT NULL,
    NAME        VARCHAR2(255) NOT NULL,
    VALUE       VARCHAR2(4000),
    PRIMARY KEY (CATEGORY_ID, NAME)
);

-- Oracle functions the SQL uses that H2 lacks ---------------------------------------------------------------

-- REGEXP_COUNT(source, pattern): the number of times the pattern occurs in the source, NULL when either is
-- NULL. Used by the payment searches of DocumentService.getPayments: the ZERO-UIN exclusion
-- ("regexp_count(p.supplier_bill_num, '^0{1,25}$') < 1", and func('REGEXP_COUNT', ...) in JPQL) and the
-- RBAC KBK filter ("func('REGEXP_COUNT', o.kbk, :regexp) > 0"). H2 compiles this Java source with the
-- JDK's compiler, so the program or shell that opens the database runs on a JDK, not a bare JRE.
CREATE ALIAS IF NOT EXISTS REGEXP_COUNT AS 'Integer regexpCount(String source, String pattern) { if (source == null || pattern == null) return null; java.util.regex.Matcher m = java.util.regex.Pattern.compile(pattern).matcher(source); int n = 0; while (m.find()) n++; return n; }';
