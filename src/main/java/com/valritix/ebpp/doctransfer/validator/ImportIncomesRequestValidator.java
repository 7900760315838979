/*
 * Checks that a cp provider may import incomes: it must have at least one org type, be of type
 * УФК, and not be inactive for УФК.
 */
package com.valritix.ebpp.doctransfer.validator;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.model.CpOrgType;
import com.valritix.ebpp.model.CpProvider;

import java.util.Set;

import org.springframework.stereotype.Component;

@Component("importIncomesRequestValidator")
public class ImportIncomesRequestValidator  {

    /**
     * Выполняет валидацию
     *
     * @param cpp
     * @throws EBPPException
     */
    public void validate(CpProvider cpp) throws EBPPException {
        Set<CpOrgType> cpOrgTypes = cpp.getCpOrgTypes();
        // A null and an empty type set both give UNIFO8, as does a provider without УФК.
        if (cpOrgTypes == null || cpOrgTypes.isEmpty()) {
            throw new EBPPException(ErrorsCodes.UNIFO8, ErrorsMsg.SEVERITY.FATAL);
        }
        if (cpp.is("УФК")) {
            // Only an activity value of 0 fails, and the error carries the provider's tofk value.
            if (cpp.getIsActive("УФК") == 0) {
                throw new EBPPException(ErrorsCodes.UNIFO26, cpp.getTofk(), ErrorsMsg.SEVERITY.FATAL);
            }
        } else {
            throw new EBPPException(ErrorsCodes.UNIFO8, ErrorsMsg.SEVERITY.FATAL);
        }
    }

}
