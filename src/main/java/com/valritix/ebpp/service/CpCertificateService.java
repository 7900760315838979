/*
 * Registers, replaces and deletes provider certificate records, which are keyed by serial number
 * and the provider's ebppId and stored through CpCertificateRepository. addCertificate and
 * replaceCertificate both parse the raw bytes as X.509 and reject an expired certificate with
 * UNIFO18. They then compare the INN read from the certificate with the provider's INN, after
 * padding that INN to 12 characters. The stored certificate text is the Base64 of the bytes as
 * received. Each mutating method runs in one transaction that rolls back on any exception.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.model.CpCertificate;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.repositories.CpCertificateRepository;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;
import java.util.List;

import javax.persistence.NoResultException;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CpCertificateService {

    @Autowired
    private CpCertificateRepository cpCertificateRepository;

    public CpCertificate findByGuid(String guid) {
        return cpCertificateRepository.findByGuid(guid);
    }

    public List<CpCertificate> findByCertificate(String certificate, String ebppId) throws NoResultException {
        return cpCertificateRepository.findByCertificateAndCpProviderEbppId(certificate, ebppId);
    }

    /**
     * Shared lookup used by all three mutating methods; a null result means no record with this
     * serial exists for the provider.
     */
    public CpCertificate findBySerialNumberAndEbppId(BigInteger serialNumber, String ebppId) {
        return cpCertificateRepository.findBySerialNumberAndCpProviderEbppId(serialNumber, ebppId);
    }


    /**
     * Добавление сертификата
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
    public void addCertificate(byte[] certificate, CpProvider cpp) throws
            CertificateException, UnsupportedEncodingException, EBPPException {
        // Captured once, so the expiry check and the stored creation date use the same instant.
        final Date now = new Date();
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        // Unparseable bytes make generateCertificate throw CertificateException, which leaves the
        // method and rolls the transaction back.
        X509Certificate x509Certificate = (X509Certificate) certificateFactory.generateCertificate(
                new ByteArrayInputStream((new X509EncodedKeySpec(certificate)).getEncoded()));

        final BigInteger serialNumber = x509Certificate.getSerialNumber();
        // Looked up before the expiry check so the else branch below can tell a duplicate serial
        // from an INN mismatch.
        CpCertificate cpCertificate = findBySerialNumberAndEbppId(serialNumber, cpp.getEbppId());
        // Проверка, что срок действия сертификата не окончен
        if (x509Certificate.getNotAfter().compareTo(now)>0) {
            String innFromCert = CertificateUtils.getInn(x509Certificate);
            String inn = cpp.getInn();
            // A 10-character INN such as "7701234567" becomes "007701234567"; an INN of 12 or more
            // characters is compared unchanged.
            if(inn.length()<12) { inn = "00".concat(inn); }  // дополнение ИНН до 12 знаков

            if ((cpCertificate == null) && (inn.equals(innFromCert))) {
                cpCertificate = new CpCertificate();
                cpCertificate.setCertificate(new String(Base64.encodeBase64(certificate), "UTF-8"));
                cpCertificate.setSerialNumber(serialNumber);
                cpCertificate.setCreationDate(now);
                cpCertificate.setIsActive(true);
                cpCertificate.setCpProvider(cpp);
                cpCertificateRepository.save(cpCertificate);
            } else {
                // An existing serial yields UNIFO20 even when the INN matches; otherwise the INN
                // differs and UNIFO15 is thrown.
                throw new EBPPException((cpCertificate!=null)?ErrorsCodes.UNIFO20:ErrorsCodes.UNIFO15, ErrorsMsg.SEVERITY.FATAL);
            }
        } else {
            // Reached when notAfter is at or before now, because equality with now also fails the
            // strict greater-than test.
            throw new EBPPException(ErrorsCodes.UNIFO18, ErrorsMsg.SEVERITY.FATAL);
        }
    }


    /**
     * Замена сертификата
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
    public void replaceCertificate(byte[] certificate, BigInteger serialNumber, CpProvider cpp) throws
            CertificateException, UnsupportedEncodingException, EBPPException {

        final Date now = new Date();
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        X509Certificate x509Certificate = (X509Certificate) certificateFactory.generateCertificate(
                new ByteArrayInputStream((new X509EncodedKeySpec(certificate)).getEncoded()));

        // Found by the serial passed in, which identifies the record being replaced, not by the
        // new certificate's serial.
        CpCertificate cppCertificate = findBySerialNumberAndEbppId(serialNumber, cpp.getEbppId());
        // Проверка, что срок действия сертификата не окончен
        if ( x509Certificate.getNotAfter().compareTo(now)>0  ) {
            String innFromCert = CertificateUtils.getInn(x509Certificate);
            String inn = cpp.getInn();
            if(inn.length()<12) { inn = "00".concat(inn); }  // дополнение ИНН до 12 знаков

            // Replacing needs an existing record; UNIFO16 signals that none matched the serial and
            // provider.
            if(cppCertificate == null) {
                throw new EBPPException(ErrorsCodes.UNIFO16, ErrorsMsg.SEVERITY.FATAL);
            } else if(inn.equals(innFromCert)) {
                cppCertificate.setCertificate(new String(Base64.encodeBase64(certificate), "UTF-8"));
                // The new bytes are parsed again, so after saving, the record is keyed by the new
                // certificate's serial and the old serial no longer finds it.
                cppCertificate.setSerialNumber(extractCertificateSerialNumberFrom(certificate));
                // Creation date is reset to the replacement time rather than kept from the
                // original record.
                cppCertificate.setCreationDate(now);
                cppCertificate.setIsActive(true);
                cppCertificate.setCpProvider(cpp);
                cpCertificateRepository.save(cppCertificate);
            } else {
                throw new EBPPException(ErrorsCodes.UNIFO15, ErrorsMsg.SEVERITY.FATAL);
            }
        } else {
            throw new EBPPException(ErrorsCodes.UNIFO18, ErrorsMsg.SEVERITY.FATAL);
        }
    }

    /**
     * Отзыв сертификата
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public void removeCertificate(BigInteger serialNumber, CpProvider cpp) throws EBPPException {

        // Revocation removes the row outright instead of clearing isActive.
        CpCertificate spCertificate = findBySerialNumberAndEbppId(serialNumber, cpp.getEbppId());
        if(spCertificate == null) {
            throw new EBPPException(ErrorsCodes.UNIFO16, ErrorsMsg.SEVERITY.FATAL);
        }
        cpCertificateRepository.delete(spCertificate);
    }

    /**
     * Получение серийного номера из сертификата
     */
    private BigInteger extractCertificateSerialNumberFrom(byte[] certificate) throws EBPPException {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            X509Certificate x509Certificate = (X509Certificate) certificateFactory.generateCertificate(
                    new ByteArrayInputStream((new X509EncodedKeySpec(certificate)).getEncoded()));
            return x509Certificate.getSerialNumber();
        } catch(Exception e) {
            // Any parse or cast failure is reported as UNIFO15, the same code replaceCertificate
            // uses for an INN mismatch.
            throw new EBPPException(ErrorsCodes.UNIFO15, ErrorsMsg.SEVERITY.FATAL);
        }
    }
}
