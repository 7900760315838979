package com.valritix.ebpp.model.cr7;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Сущность "Акт".
 * Имеет идентификационные поля:
 * <ul>
 * <li>id акта</li>
 * <li>номер акта</li>
 * <li>дата акта</li>
 * </ul>
 * Содержит список подтверждений и ссылку на связанный счет.
 */
@Entity
@Table(name = "ACTS")
public class Act extends DocumentBaseClass {

    /**
     * Идентификатор акта
     */
    @Column(name = "ID")
    private String actId;

    /**
     * Номер акта
     */
    @Column(name = "DOC_NUMBER")
    private String actNumber;

    /**
     * Начало периода
     */
    @Column(name = "START_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date startDate;

    /**
     * Ожидаемая дата исполнения
     */
    @Column(name = "EXP_DATE_EXPECTED")
    @Temporal(TemporalType.TIMESTAMP)
    private Date expectedExpDate;

    /*
    * Дата подтверждения акта
    * */
    @Column(name = "ACTUAL_FIX_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fixDate;

    /**
     * Стоимость товаров/услуг (без НДС)
     */
    @Column(name = "TOTAL_AMOUNT")
    private BigDecimal totalAmountWithoutNDS;

    /**
     * Величина НДС
     */
    @Column(name = "TOTAL_AMOUNT_NDS")
    private BigDecimal totalAmountNDS;

    /**
     * Полная стоимость (с учетом НДС)
     */
    @Column(name = "FULL_SUM")
    private BigDecimal fullSum;

    /**
     * Связанный счет
     */
    @ManyToOne
	@JoinColumn(name="BILL_GUID")
    private Bill bill;
    
    /**
     * Дата акта
     */
    @Column(name = "ACT_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date actDate;

    /**
     * Подтверждения акта
     */
    @OneToMany(mappedBy = "act", cascade={CascadeType.PERSIST, CascadeType.MERGE})
    private Set<ActAccept> accepts;

    /**
     * Возвращает подтверждения акта
     */
    public Set<ActAccept> getAccepts() {
        // Can be null if never set. The owning side is ActAccept.act: adding an accept here
        // without setting its act does not write the link.
        return accepts;
    }

    /**
     * Устанавливает подтверждения акта
     */
    public void setAccepts(Set<ActAccept> accepts) {
        // Cascade covers only persist and merge: accepts in this set are saved with the act, but
        // removing the act or dropping an accept from the set deletes nothing.
        this.accepts = accepts;
    }
    
    /**
     * Возвращает связанный счет.
     */
    public Bill getBill() {
		return bill;
	}
    
    /**
     * Устанавливает связанный счет.
     * @param bill
     */
    public void setBill(Bill bill) {
		// This side owns BILL_GUID; setting null clears the link to the bill once the entity is
		// written.
		this.bill = bill;
	}

    /**
     * Возвращает идентификатор акта
     */
    public String getActId() {
        return actId;
    }

    /**
     * Устанавливает идентификатор акта
     */
    public void setActId(String actId) {
        this.actId = actId;
    }

    /**
     * Возвращает номер акта
     */
    public String getActNumber() {
        return actNumber;
    }

    /**
     * Устанавливает номер акта
     */
    public void setActNumber(String actNumber) {
        this.actNumber = actNumber;
    }

    /**
     * Возвращает начало периода
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * Устанавливает начальную дату периода
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Возвращает ожидаемую дату исполнения
     */
    public Date getExpectedExpDate() {
        return expectedExpDate;
    }

    /**
     * Устанавливает ожидаемую дату исполнения
     */
    public void setExpectedExpDate(Date expectedExpDate) {
        this.expectedExpDate = expectedExpDate;
    }

    /**
     * Возвращает дату подтверждения акта
     */
    public Date getFixDate() {
        // Returns the stored Date object, so changing it alters the entity's confirmation date.
        return fixDate;
    }

    /**
     * Устанавливает дату подтверждения акта
     */
    public void setFixDate(Date fixDate) {
        this.fixDate = fixDate;
    }

    /**
     * Возвращает стоимость товаров/услуг без учета НДС
     */
    public BigDecimal getTotalAmountWithoutNDS() {
        return totalAmountWithoutNDS;
    }

    /**
     * Устанавливает стоимость товаров/услуг без учета НДС
     */
    public void setTotalAmountWithoutNDS(BigDecimal totalAmountWithoutNDS) {
        this.totalAmountWithoutNDS = totalAmountWithoutNDS;
    }

    /**
     * Возвращает величину НДС
     */
    public BigDecimal getTotalAmountNDS() {
        return totalAmountNDS;
    }

    /**
     * Устанавливает величину НДС
     */
    public void setTotalAmountNDS(BigDecimal totalAmountNDS) {
        this.totalAmountNDS = totalAmountNDS;
    }

    /**
     * Возвращает полную стоимость
     */
    public BigDecimal getFullSum() {
        return fullSum;
    }

    /**
     * Устанавливает полную стоимость
     * @param fullSum
     */
    public void setFullSum(BigDecimal fullSum) {
		// Stored as given and never computed here: setting the amount without VAT and the VAT
		// leaves it unchanged, e.g. 100.00 and 20.00 do not yield 120.00 by themselves.
		this.fullSum = fullSum;
	}
    
    /**
     * Возвращает дату акта
     */
    public Date getActDate() {
        // Mapped as TemporalType.TIMESTAMP, like the other dates here, so both the calendar date
        // and the time of day are kept.
        return actDate;
    }
    
    /**
     * Устанавливает дату акта
     * @param actDate
     */
    public void setActDate(Date actDate) {
		this.actDate = actDate;
	}
}
