/*
 * JPA entity for one row of the COMMISSIONS table, a commission rule tied to a service. It
 * converts to and from the catalog CommissionType, keeping the Money bounds as BigDecimal plus one
 * currency code shared by both bounds, and works out the commission for a payment amount.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.CommissionType;
import com.valritix.ebpp.doc.catalog.client.CurrencyCodeType;
import com.valritix.ebpp.doc.catalog.client.Money;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The persistent class for the COMMISSIONS database table.
 */
@Entity
@Table(name = "COMMISSIONS")
public class Commission implements Serializable {
    
	private static final long serialVersionUID = 1L;

	/**
	 * Each kind carries an integer code returned by value().
	 */
	public enum COMMISSION_KIND {

        COMMISSION_FROM_PAYER(1),
        COMMISSION_FROM_AGENT(2),
        COMMISSION_FOR_PERIOD_SETTLEMENT(3);

        private final Integer val;

        COMMISSION_KIND(Integer val) {
            this.val = val;
        }

        public Integer value() {
            return val;
        }
    }
	
    @Id
    private String guid;

    /**
     * One code serves both bounds; the constructor fills it from whichever bound it reads last.
     */
    @Column(name = "CURRENCY_CODE")
    private String currencyCode;

    //many-to-one association to Service
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "SRV_GUID")
    private Service service;

    private Integer kind;

    @Column(name = "MAX_VALUE")
    private BigDecimal maxValue;

    @Column(name = "MIN_VALUE")
    private BigDecimal minValue;

    private BigDecimal percent;

	public Commission() {
    }

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public Integer getKind() {
		return this.kind;
	}

	public void setKind(Integer kind) {
		this.kind = kind;
	}

	public BigDecimal getMaxValue() {
		return this.maxValue;
	}

	public void setMaxValue(BigDecimal maxValue) {
		this.maxValue = maxValue;
	}

	public BigDecimal getMinValue() {
		return this.minValue;
	}

	public void setMinValue(BigDecimal minValue) {
		this.minValue = minValue;
	}

	public BigDecimal getPercent() {
		return this.percent;
	}

	public void setPercent(BigDecimal percent) {
		this.percent = percent;
	}

	public Service getService() {
		return this.service;
	}

	public void setService(Service service) {
		this.service = service;
	}
	
	private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);
	
	/**
	 * Gives the row a new random UUID and parses kind from its string form, so a non-numeric kind
	 * throws NumberFormatException. Bound values are copied as their raw long value, with no
	 * exponent applied.
	 */
	public Commission(Service service, CommissionType commission) {
		super();
		this.guid = UUID.randomUUID().toString();
		this.kind = Integer.parseInt(commission.getKind());
		this.service = service;
		if (commission.getPercent() != null) {
			this.percent = commission.getPercent();
		}
		Money bound = commission.getMaxValue();
		if (bound != null) {
			this.maxValue = BigDecimal.valueOf(bound.getValue());
			this.currencyCode = bound.getCurrency().name();  
		}
		// When both bounds are present, the minimum's currency replaces the maximum's.
		bound = commission.getMinValue();
		if (bound != null) {
			this.minValue = BigDecimal.valueOf(bound.getValue());
			this.currencyCode = bound.getCurrency().name();
		}
	}

	/**
	 * Bounds are written back with a fixed exponent of 2. longValue drops any fraction, so a
	 * stored 150.75 becomes 150.
	 */
	public CommissionType toCommissionType() {
		
		CommissionType res = new CommissionType();
		res.setKind(String.valueOf(this.kind));
		if ( this.percent != null ) {
			res.setPercent(this.percent);
		}
		if (maxValue != null) {
			Money m = new Money();
			m.setCurrency(CurrencyCodeType.fromValue(this.currencyCode));
			m.setValue(maxValue.longValue());
			m.setExponent(BigInteger.valueOf(2));
			res.setMaxValue(m);
		}
		if (minValue != null) {
			Money m = new Money();
			m.setCurrency(CurrencyCodeType.fromValue(this.currencyCode));
			m.setValue(minValue.longValue());
			m.setExponent(BigInteger.valueOf(2));
			res.setMinValue(m);
		}
		return res;
	}
	
	/**
	 * Takes the percentage of the payment, raises it to the minimum, then caps it at a positive
	 * maximum. Because the cap comes last, it wins when the minimum is larger. Example: payment
	 * 2000 at percent 1.5 gives 30; a minimum of 50 lifts it to 50; a maximum of 40 then cuts it
	 * to 40.
	 */
	public final BigDecimal calculateAmountFrom(BigDecimal paymentAmount) {
		BigDecimal res;
		if (this.percent != null) {
			// Dividing by 100 always ends in a finite decimal, so divide without a scale cannot
			// throw here.
			res = paymentAmount.multiply(this.percent).divide(HUNDRED);
			if (this.minValue != null && res.compareTo(this.minValue) == -1) { 
				res = this.minValue;
			}
			// a non-positive maximum means no upper limit
			if (this.maxValue != null && this.maxValue.compareTo(BigDecimal.ZERO) == 1  && res.compareTo(this.maxValue) == 1) {
				res = this.maxValue;
			}
		} else {
			// Without a percent, the commission is a flat fee equal to the minimum, or zero if
			// there is no minimum.
			res = minValue == null ? BigDecimal.ZERO : minValue;
		}
		return res;
	}
}
