/*
 * Maps the ACT_ACCEPT table as a JPA entity built on AcceptBaseClass. It holds an act identifier,
 * an act number, two timestamps and a lazily loaded many-to-one link to Act. The public getters
 * and setters only forward to _persistence_get_ and _persistence_set_ methods. Those methods first
 * check the attribute against the current fetch group; the setters then report the old and new
 * value through _persistence_propertyChange before storing it. The Act link lives in two places,
 * the act field and the _persistence_act_vh value holder, and the act accessors read and write
 * through the holder so the field mirrors it.
 */
package com.valritix.ebpp.model.cr7;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;

@Entity
@Table(name = "ACT_ACCEPT")
public class ActAccept extends AcceptBaseClass implements PersistenceWeaved, PersistenceObject,
		PersistenceWeavedFetchGroups, PersistenceWeavedLazy, PersistenceWeavedChangeTracking {

	@Column(name = "ACT_ID")
	private String actIdentifier;
	
	@Column (name="ACT_NUMBER")
	private String actNumber;
	
	@Column(name = "ACT_DATE")	
	@Temporal(TemporalType.TIMESTAMP)
	private Date actDate;

	@Column(name = "ACCEPT_DATE")	
	@Temporal(TemporalType.TIMESTAMP)
	private Date acceptDate;
			
	/**
	 * MERGE, REFRESH and PERSIST cascade to the linked Act, but REMOVE does not, so deleting an
	 * ActAccept leaves its Act row in place; LAZY means the Act is loaded only when first read
	 * through the value holder.
	 */
	@ManyToOne(cascade= {CascadeType.MERGE, CascadeType.REFRESH,CascadeType.PERSIST}, fetch = FetchType.LAZY)
    @JoinColumn(name="ACT_GUID")    
    private Act act;

	static final long serialVersionUID = -7389562229931916121L;

	// Lazy value holder backing the "act" relationship
	@Transient
	@XmlTransient
	protected WeavedAttributeValueHolderInterface _persistence_act_vh;

    public ActAccept(){
    }

	public String getActNumber() {
		return _persistence_get_actNumber();
	}

	public void setActNumber(String actNumber) {
		_persistence_set_actNumber(actNumber);
	}
    
     
    public Act getAct() {
		return _persistence_get_act();
	}


	public void setAct(Act act) {
		_persistence_set_act(act);
	}

	public String getActIdentifier() {
		return _persistence_get_actIdentifier();
	}

	public void setActIdentifier(String actIdentifier) {
		_persistence_set_actIdentifier(actIdentifier);
	}

	public Date getActDate() {
		return _persistence_get_actDate();
	}

	public void setActDate(Date actDate) {
		_persistence_set_actDate(actDate);
	}

	public Date getAcceptDate() {
		return _persistence_get_acceptDate();
	}

	public void setAcceptDate(Date acceptDate) {
		_persistence_set_acceptDate(acceptDate);
	}

	/**
	 * After a field copy, clones the deliveredData and act value holders so the copy and the
	 * original do not share lazy-loading state, then clears listener, fetch group, session and
	 * primary key so the copy is not bound to the original's tracking; returns this same object.
	 */
	@Override
	public Object _persistence_post_clone() {
		super._persistence_post_clone();
		if (_persistence_deliveredData_vh != null) {
			_persistence_deliveredData_vh = (WeavedAttributeValueHolderInterface) _persistence_deliveredData_vh.clone();
		}
		if (_persistence_act_vh != null) {
			_persistence_act_vh = (WeavedAttributeValueHolderInterface) _persistence_act_vh.clone();
		}
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		return this;
	}

	@Override
	public Object _persistence_new(PersistenceObject object) {
		return new ActAccept(object);
	}

	/**
	 * Passes the argument to the AcceptBaseClass constructor and sets nothing of its own.
	 */
	public ActAccept(PersistenceObject object) {
		super(object);
	}

	/**
	 * Matches names with == rather than equals, so it finds a field only for the same interned
	 * string instance as the literal; any other name, or an equal but non-interned string, goes to
	 * the superclass.
	 */
	@Override
	public Object _persistence_get(String attribute) {
		if (attribute == "acceptDate") {
			return acceptDate;
		}
		if (attribute == "actDate") {
			return actDate;
		}
		if (attribute == "actIdentifier") {
			return actIdentifier;
		}
		if (attribute == "act") {
			return act;
		}
		if (attribute == "actNumber") {
			return actNumber;
		}
		return super._persistence_get(attribute);
	}

	/**
	 * Assigns the field directly, with no fetch check and no change event; a value of the wrong
	 * type fails the cast with ClassCastException, and unmatched names go to the superclass.
	 */
	@Override
	public void _persistence_set(String attribute, Object value) {
		if (attribute == "acceptDate") {
			acceptDate = (Date) value;
			return;
		}
		if (attribute == "actDate") {
			actDate = (Date) value;
			return;
		}
		if (attribute == "actIdentifier") {
			actIdentifier = (String) value;
			return;
		}
		if (attribute == "act") {
			act = (Act) value;
			return;
		}
		if (attribute == "actNumber") {
			actNumber = (String) value;
			return;
		}
		super._persistence_set(attribute, value);
	}

	public Date _persistence_get_acceptDate() {
		_persistence_checkFetched("acceptDate");
		return acceptDate;
	}

	/**
	 * Order matters: the old value is passed to the change event before the field is overwritten,
	 * so a listener sees the real previous date.
	 */
	public void _persistence_set_acceptDate(Date acceptDate) {
		_persistence_checkFetchedForSet("acceptDate");
		_persistence_propertyChange("acceptDate", this.acceptDate, acceptDate);
		this.acceptDate = acceptDate;
	}

	public Date _persistence_get_actDate() {
		_persistence_checkFetched("actDate");
		return actDate;
	}

	public void _persistence_set_actDate(Date actDate) {
		_persistence_checkFetchedForSet("actDate");
		_persistence_propertyChange("actDate", this.actDate, actDate);
		this.actDate = actDate;
	}

	public String _persistence_get_actIdentifier() {
		_persistence_checkFetched("actIdentifier");
		return actIdentifier;
	}

	public void _persistence_set_actIdentifier(String actIdentifier) {
		_persistence_checkFetchedForSet("actIdentifier");
		_persistence_propertyChange("actIdentifier", this.actIdentifier, actIdentifier);
		this.actIdentifier = actIdentifier;
	}

	/**
	 * Creates the holder on first use, seeded with whatever the act field holds, and flags it as
	 * newly created so _persistence_get_act_vh knows to re-sync it.
	 */
	protected void _persistence_initialize_act_vh() {
		if (_persistence_act_vh == null) {
			_persistence_act_vh = new ValueHolder(act);
			_persistence_act_vh.setIsNewlyWeavedValueHolder(true);
		}
	}

	/**
	 * For a holder that is newly created or coordinated with the property, reads the act through
	 * the holder. It calls the setter only when that read differs by reference from a second
	 * getValue call, which keeps field, holder and change tracking aligned.
	 */
	public WeavedAttributeValueHolderInterface _persistence_get_act_vh() {
		_persistence_initialize_act_vh();
		if (_persistence_act_vh.isCoordinatedWithProperty() || _persistence_act_vh.isNewlyWeavedValueHolder()) {
			Act act = _persistence_get_act();
			if (act != _persistence_act_vh.getValue()) {
				_persistence_set_act(act);
			}
		}
		return _persistence_act_vh;
	}

	/**
	 * When the new holder is already instantiated, copies its value into the field through the
	 * setter, which also fires a change event. Otherwise it nulls the field so that the next read
	 * goes through the holder and triggers the lazy load.
	 */
	public void _persistence_set_act_vh(WeavedAttributeValueHolderInterface valueHolder) {
		_persistence_act_vh = valueHolder;
		if (valueHolder.isInstantiated()) {
			Act act = _persistence_get_act();
			Object value = valueHolder.getValue();
			if (act != value) {
				_persistence_set_act((Act) value);
			}
		} else {
			this.act = null;
		}
	}

	/**
	 * The holder is the source of truth here: the field is overwritten with the holder's value on
	 * each read, so a direct write to act that bypasses the holder is lost on the next get.
	 */
	public Act _persistence_get_act() {
		_persistence_checkFetched("act");
		_persistence_initialize_act_vh();
		act = (Act) _persistence_act_vh.getValue();
		return act;
	}

	public void _persistence_set_act(Act act) {
		_persistence_checkFetchedForSet("act");
		_persistence_initialize_act_vh();
		// Refreshes the field from the holder before firing the event, so the old value reported
		// is the holder's current Act rather than a stale field value.
		this.act = (Act) _persistence_act_vh.getValue();
		_persistence_propertyChange("act", this.act, act);
		this.act = act;
		_persistence_act_vh.setValue(act);
	}

	public String _persistence_get_actNumber() {
		_persistence_checkFetched("actNumber");
		return actNumber;
	}

	public void _persistence_set_actNumber(String actNumber) {
		_persistence_checkFetchedForSet("actNumber");
		_persistence_propertyChange("actNumber", this.actNumber, actNumber);
		this.actNumber = actNumber;
	}
}
