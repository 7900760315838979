package ru.mirono.gisgmp.xsd._116.organization;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OrganizationType complex type: an organization and the account it is paid to.
 *
 * <pre>
 * &lt;complexType name="OrganizationType">
 *   &lt;sequence>
 *     &lt;element name="Account" type="{http://mirono.ru/gisgmp/xsd/116/Organization}AccountType"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationType", propOrder = {
    "account"
})
public class OrganizationType {

    @XmlElement(name = "Account", required = true)
    protected AccountType account;

    public AccountType getAccount() {
        return account;
    }

    public void setAccount(AccountType value) {
        this.account = value;
    }

}
