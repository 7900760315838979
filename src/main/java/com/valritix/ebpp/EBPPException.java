/*
 * A checked exception that carries an ErrorType fault built from the same message table as its own
 * message text. Each constructor takes the message text from the ErrorsMsg singleton by the code's
 * value(), and the fault gets the severity as its status.
 */
package com.valritix.ebpp;

import com.valritix.ebpp.doc.catalog.client.ErrorType;

import java.text.MessageFormat;

public class EBPPException extends Exception {

	private static final long serialVersionUID = 1L;
	
	private ErrorType faultInfo;
	
	/**
	 * The message and the fault text are the plain table entry for the code, with no placeholders
	 * filled in.
	 */
	public EBPPException(ErrorsCodes code, ErrorsMsg.SEVERITY status) {
        super(ErrorsMsg.createErrorsMsg().getMsg(code.value()));
        ErrorsMsg errMsg = ErrorsMsg.createErrorsMsg();
        faultInfo = errMsg.ebppError(status, code.value());
    }

    /**
     * The message is formatted with MessageFormat, so {0}, {1} in the table entry take args in
     * order. The same args fill the fault's error message through ebppError.
     */
    public EBPPException(ErrorsCodes code, ErrorsMsg.SEVERITY status, Object... args) {
        super(
        		MessageFormat.format(
        				ErrorsMsg.createErrorsMsg().getMsg(code.value()), args));
        ErrorsMsg errMsg = ErrorsMsg.createErrorsMsg();
        faultInfo = errMsg.ebppError(status, code.value(), args);
    }

    /**
     * The text fills the first placeholder of the code's message; a cause, if given, is kept.
     */
    public EBPPException(ErrorsCodes code, String text, ErrorsMsg.SEVERITY status, Throwable... cause) {
        this(code, status, text);
        // The cause parameter is varargs, so only the first element becomes the cause and any
        // later ones are dropped.
        if (cause.length > 0) {
            initCause(cause[0]);
        }
    }

	public ErrorType getFaultInfo() {
		return faultInfo;
	}

	@Override
    public Throwable fillInStackTrace() {
        // Stack trace is not filled in
        return this;
    }
}
