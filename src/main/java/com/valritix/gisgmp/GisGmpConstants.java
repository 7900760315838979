package com.valritix.gisgmp;

/**
 * Codes shared by the GIS GMP services: the kinds of objects an inquiry may request, reconcile
 * statuses, RBAC operations and access modes, participant statuses, quittance kinds and the keys of
 * the acknowledgment settings.
 */
public final class GisGmpConstants {

    private GisGmpConstants() {
    }

    /**
     * Kinds of data an inquiry requests (InquireCondition/RecquestedObject). Each code is the
     * constant's name, and it is also the RBAC operation code the inquiry is authorized under.
     */
    public enum DataRequestKind {
        CHARGE("CHARGE"),
        CHARGESTATUS("CHARGESTATUS"),
        CHARGENOTFULLMATCHED("CHARGENOTFULLMATCHED"),
        CHARGEPRIOR("CHARGEPRIOR"),
        CHARGEPRIORSTATUS("CHARGEPRIORSTATUS"),
        CHARGEPRIORNOTFULLMATCHED("CHARGEPRIORNOTFULLMATCHED"),
        TEMPCHARGING("TEMPCHARGING"),
        TEMPCHARGINGSTATUS("TEMPCHARGINGSTATUS"),
        TEMPCHARGINGNOTFULLMATCHED("TEMPCHARGINGNOTFULLMATCHED"),
        PAYMENT("PAYMENT"),
        PAYMENTMAINCHARGE("PAYMENTMAINCHARGE"),
        PAYMENTUNMATCHED("PAYMENTUNMATCHED"),
        PAYMENTCANCELLED("PAYMENTCANCELLED"),
        PAYMENTMODIFIED("PAYMENTMODIFIED"),
        QUITTANCE("QUITTANCE"),
        ALLQUITTANCE("ALLQUITTANCE");

        private final String code;

        DataRequestKind(String code) {
            this.code = code;
        }

        public String code() {
            return code;
        }
    }

    /**
     * Reconcile status of a charge against its payments or incomes (CHARGES.RECONCILE_PAYMENTS_STATUS,
     * CHARGES.RECONCILE_INCOMES_STATUS) and status of a quittance.
     */
    public enum ReconcileStatus {
        /** сквитировано */
        RECONCILE(1),
        /** предварительно сквитировано */
        PRE_RECONCILE(2),
        /** не сквитировано */
        NOT_RECONCILE(3),
        /** сквитировано принудительно, без платежа */
        FORCED_RECONCILE(4);

        private final int value;

        ReconcileStatus(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /**
     * Access mode codes (ACCESS_MODE.CODE): FULL sees the data of every participant, OWN only the
     * participant's own.
     */
    public enum AccessMode {
        FULL("FULL"),
        OWN("OWN");

        private final String code;

        AccessMode(String code) {
            this.code = code;
        }

        public String code() {
            return code;
        }
    }

    /**
     * Codes of the import operations in the RBAC operation table.
     */
    public enum AvailableOperations {
        /** импорт начислений */
        IMPCHRG("IMPCHRG"),
        /** импорт платежей */
        IMPPMT("IMPPMT");

        private final String code;

        AvailableOperations(String code) {
            this.code = code;
        }

        public String code() {
            return code;
        }
    }

    /**
     * Status of a participant, as the participant's type configuration stores it (IS_ACTIVE).
     */
    public enum ParticipantStatus {
        ACTIVE(1);

        private final int code;

        ParticipantStatus(int code) {
            this.code = code;
        }

        public int code() {
            return code;
        }
    }

    /**
     * Kind of a quittance: a payment or an income reconciled with a charge.
     */
    public enum QuittanceKind {
        PAYMENT_TO_CHARGE(1),
        INCOME_TO_CHARGE(2);

        private final int value;

        QuittanceKind(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /**
     * Keys of the system settings that switch on each difference a quittance reports between a
     * charge and its payment or income.
     */
    public enum AcknowledgmentOptions {
        KBK("acknowledgment.kbk"),
        INNKPP("acknowledgment.innkpp"),
        OKTMO("acknowledgment.oktmo"),
        PAYER_ID("acknowledgment.payerid"),
        BIK("acknowledgment.bik"),
        ACCOUNT("acknowledgment.account");

        private final String value;

        AcknowledgmentOptions(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }

    /**
     * Roles a sender states in an inquiry's message header.
     */
    public enum SenderRoles {
        /** администратор начислений */
        AN("AN");

        private final String code;

        SenderRoles(String code) {
            this.code = code;
        }

        public String code() {
            return code;
        }
    }

    /**
     * Leading digits of account numbers (balance accounts).
     */
    public enum Accounts {
        /** счёт 40101: доходы, распределяемые органами Федерального казначейства */
        NUM40101("40101");

        private final String value;

        Accounts(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }
}
