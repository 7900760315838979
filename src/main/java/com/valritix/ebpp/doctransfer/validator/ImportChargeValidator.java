/*
 * Restricts charges whose origin is TEMP to providers of type ПГУ and raises UNIFO8 for any other
 * sender; charges with another or a missing origin pass.
 */
package com.valritix.ebpp.doctransfer.validator;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.model.BsProvider;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Валидация в операции ImportCharge
 */
@Component("importChargeValidator")
public class ImportChargeValidator {

    /**
     * Валидация
     *
     * @param charge
     * @param bsp
     * @throws EBPPException
     */
    public final void validate(ChargeTransferData charge, BsProvider bsp) throws EBPPException {

        String origin = charge.getOrigin();

        // StringUtils.equals tolerates a null origin, which simply counts as not TEMP.
        boolean isAdvanceOriginCharge = StringUtils.equals("TEMP", origin);

        if (isAdvanceOriginCharge) {
            if (!bsp.is("ПГУ")) {
                throw new EBPPException(ErrorsCodes.UNIFO8, ErrorsMsg.SEVERITY.FATAL);
            }
        }
    }

}
