/*
 * Stores X.509 certificates for a services provider, keyed by certificate serial number plus the
 * provider's ebppId. The add and replace paths parse the supplied bytes with the JDK X.509
 * factory, reject certificates whose expiry is not later than now, and then save a record holding
 * the Base64 text of the raw bytes. The remove path only looks the record up and deletes it. Each
 * write method runs in a transaction that rolls back on any exception, so an error thrown after a
 * lookup leaves nothing half-written.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.model.ServicesProvider;
import com.valritix.ebpp.model.SpCertificate;
import com.valritix.ebpp.repositories.SpCertificateRepository;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SpCertificateService {

    @Autowired
    private SpCertificateRepository spCertificateRepository;
    
    public SpCertificate findByGuid(String guid) {
        return this.spCertificateRepository.findByUuid(guid);
    }
        
    /**
     * Lookup is scoped to one provider, so the same serial may exist under different providers;
     * callers below treat a null result as "no record".
     */
    public SpCertificate findBySerialNumberAndEbppId(BigInteger serialNumber, String ebppId) {
        return this.spCertificateRepository.findBySerialNumberAndServicesProviderEbppId(serialNumber, ebppId);
    }      

    /**
     * Adds a new record only if the certificate is unexpired and no record with its serial exists
     * for this provider.
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public void addCertificate(byte[] certificate, ServicesProvider sp) throws CertificateException, UnsupportedEncodingException, EBPPException {

        Date currentDate = new Date();
        CertificateFactory cf;

        cf = CertificateFactory.getInstance("X.509");
        // Malformed bytes make the factory throw CertificateException, which propagates out and
        // rolls the transaction back.
        X509Certificate x509Certificate = (X509Certificate) cf.generateCertificate(
                new ByteArrayInputStream(new X509EncodedKeySpec(certificate).getEncoded()));

        BigInteger bigInteger = x509Certificate.getSerialNumber();
        SpCertificate spCertificate = findBySerialNumberAndEbppId(bigInteger, sp.getEbppId());

        //проверка на то что сертификат не является просроченным
        if (x509Certificate.getNotAfter().compareTo(currentDate) > 0) {
            //проверка на наличие сертификата 
            if (spCertificate == null) {
                spCertificate = new SpCertificate();
                // Base64 output is plain ASCII, so decoding it as UTF-8 yields the same
                // characters.
                spCertificate.setCertificate(new String(Base64.encodeBase64(certificate),"UTF-8"));
                spCertificate.setSerialNumber(bigInteger);
                spCertificate.setCreationDate(currentDate);
                spCertificate.setIsActive(true);
                spCertificate.setServicesProvider(sp);
                this.spCertificateRepository.save(spCertificate);
            } else {
                // A record with this serial already exists for the provider, so UNIFO20 is thrown.
                throw new EBPPException(ErrorsCodes.UNIFO20, ErrorsMsg.SEVERITY.FATAL);
            }
        } else {
            // Reached when notAfter is equal to or before the current time; a certificate expiring
            // exactly now counts as expired.
            throw new EBPPException(ErrorsCodes.UNIFO18, ErrorsMsg.SEVERITY.FATAL);
        }

    }

    /**
     * Overwrites the record found under the caller's serial number with the new certificate,
     * keeping the same entity rather than inserting a new one.
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public void replaceCertificate(byte[] certificate, BigInteger serialNumber, ServicesProvider sp) 
            throws CertificateException, UnsupportedEncodingException, EBPPException {

        Date currentDate = new Date();
        CertificateFactory cf;

        cf = CertificateFactory.getInstance("X.509");
        X509Certificate x509Certificate = (X509Certificate) cf.generateCertificate(
                new ByteArrayInputStream(new X509EncodedKeySpec(certificate).getEncoded()));

        // The lookup uses the serial supplied by the caller, which identifies the certificate
        // being replaced, not the serial inside the new bytes.
        SpCertificate spCertificate = findBySerialNumberAndEbppId(serialNumber, sp.getEbppId());
         //проверка на то что сертификат не является просроченным
        if (x509Certificate.getNotAfter().compareTo(currentDate) > 0) {
            //проверка на наличие сертификата 
            if (spCertificate != null) {
                spCertificate.setCertificate(new String(Base64.encodeBase64(certificate),"UTF-8"));
                // The stored serial becomes that of the new certificate. For example, replacing
                // serial 100 with a certificate carrying serial 200 means later lookups and
                // removals must use 200.
                spCertificate.setSerialNumber(extractCertificateSerialNumberFrom(certificate));
                spCertificate.setCreationDate(currentDate);
                spCertificate.setIsActive(true);
                spCertificate.setServicesProvider(sp);
                this.spCertificateRepository.save(spCertificate);
            } else {
                // No record matches the caller's serial for this provider.
                throw new EBPPException(ErrorsCodes.UNIFO16, ErrorsMsg.SEVERITY.FATAL);
            }
        } else {
            throw new EBPPException(ErrorsCodes.UNIFO18, ErrorsMsg.SEVERITY.FATAL);
        }

    }

    /**
     * Deletes without parsing any certificate data; UNIFO16 is thrown when nothing matches.
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public void removeCertificate(BigInteger serialNumber, ServicesProvider sp) throws EBPPException {

        SpCertificate spCertificate = findBySerialNumberAndEbppId(serialNumber, sp.getEbppId());
        //проверка на наличие сертификата 
        if (spCertificate == null) {
            throw new EBPPException(ErrorsCodes.UNIFO16, ErrorsMsg.SEVERITY.FATAL);
        } else {
            this.spCertificateRepository.delete(spCertificate);
        }

    }

    /**
     * Parses the bytes again to read the serial, turning any failure into EBPPException with
     * UNIFO15 instead of a CertificateException.
     */
    private BigInteger extractCertificateSerialNumberFrom(byte[] certificate) throws EBPPException {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");            
            X509Certificate x509Certificate = (X509Certificate) cf.generateCertificate(
                    new ByteArrayInputStream(new X509EncodedKeySpec(certificate).getEncoded()));
            
            return x509Certificate.getSerialNumber();
        } catch (Exception ex) { 
            throw new EBPPException(ErrorsCodes.UNIFO15, ErrorsMsg.SEVERITY.FATAL);
        }
    }
}
