package com.valritix.ebpp.service;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.model.BsCertificate;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.repositories.BsCertificateRepository;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BsCertificateService {

    @Autowired
    private BsCertificateRepository bsCertificateRepository;

    public BsCertificate findByGuid(String guid) {
        return bsCertificateRepository.findByGuid(guid);
    }

    // тело метода findByGuid, вызываемое из замыкания BsCertificateService$AjcClosure1
    static final BsCertificate findByGuid_aroundBody0(BsCertificateService service, String guid) {
        return service.bsCertificateRepository.findByGuid(guid);
    }

    public List<BsCertificate> findByCertificate(String certificate, String ebppId) {
        return bsCertificateRepository.findByCertificateAndBsProviderEbppId(certificate, ebppId);
    }

    public BsCertificate findBySerialNumberAndEbppId(BigInteger serialNumber, String ebppId) {
        return bsCertificateRepository.findBySerialNumberAndBsProviderEbppId(serialNumber, ebppId);
    }

    /**
     * Добавление сертификата в существующий список.
     * Откат транзакции в случае исключения - любого с любой степенью тяжести (уровнем).
     *
     * @see Propagation#REQUIRED
     * @param certificate - байтовое представление сертификата
     * @param bsp - БАНК/БПП для которого добавляем сертификат
     * @throws java.security.cert.CertificateException
     * @throws java.io.UnsupportedEncodingException
     * @throws com.valritix.ebpp.EBPPException
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public void addCertificate(final byte[] certificate, final BsProvider bsp)
            throws CertificateException, UnsupportedEncodingException, EBPPException {

        final Date currentDate = new Date();
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(certificate);
        // getEncoded hands back the same bytes given to the key spec, so the certificate is parsed
        // from the raw input. Malformed input fails here with CertificateException.
        ByteArrayInputStream bais = new ByteArrayInputStream(x509EncodedKeySpec.getEncoded());
        X509Certificate certificateX509 = (X509Certificate) cf.generateCertificate(bais);

        //проверяем что есть запись с таким серийным номером, если есть даем сообщение
        final BigInteger serialNumber = certificateX509.getSerialNumber();
        // The lookup runs before any validation. Its result decides both whether adding is allowed
        // and which error code is reported.
        BsCertificate bspCertificate = findBySerialNumberAndEbppId(serialNumber, bsp.getEbppId());

        //проверяем что дата сертификата "действителен по" не вышла
        boolean isCertificateExpired = certificateX509.getNotAfter().compareTo(currentDate) <= 0;
        if( isCertificateExpired )
            throw new EBPPException(ErrorsCodes.UNIFO18, ErrorsMsg.SEVERITY.FATAL);

        //вытаскиваем ИНН из сертификата
        String innFromCert = CertificateUtils.getInn(certificateX509);

        //добавляем префикс "00" в начале если в ИНН указано меньше 12 символов для
        //возможности сравнения двух значений
        String inn = bsp.getInn();
        // Example: a 10-character INN "7701234567" becomes "007701234567", and a 12-character one
        // is left unchanged. Any length under 12 gets exactly two zeros, so an 11-character INN
        // becomes 13 characters.
        inn = (inn.length() < 12) ? "00".concat(inn) : inn;

        //проверяем ИНН в запросе и в сертификате, а также наличие в БД сертификата с таким серийным номером
        boolean canAddCertificate = bspCertificate == null && inn.equals(innFromCert);
        if( canAddCertificate ) {
            bspCertificate = new BsCertificate();
            // The stored value is the Base64 text of the original bytes. Base64 output is ASCII,
            // so decoding it as UTF-8 loses nothing.
            bspCertificate.setCertificate(new String(Base64.encodeBase64(certificate), "UTF-8"));
            bspCertificate.setSerialNumber(serialNumber);
            bspCertificate.setCreationDate(currentDate);
            bspCertificate.setIsActive(true);
            bspCertificate.setBsProvider(bsp);
            bsCertificateRepository.save(bspCertificate);
        } else {
            // UNIFO20 means this serial is already registered for the provider's ebppId. Otherwise
            // the INNs differ and UNIFO15 is raised.
            throw new EBPPException( ( (bspCertificate!=null)?ErrorsCodes.UNIFO20:ErrorsCodes.UNIFO15 ), ErrorsMsg.SEVERITY.FATAL);
        }

    }

    /**
     * Замена сертификата с указанным серийным номером на переданный сертификат.
     *
     * @see Propagation#REQUIRED
     * @param certificate - байтовое представление нового сертификата
     * @param serialNumber - серийный номер заменяемого сертификата
     * @param bsp - БАНК/БПП для которого заменяем сертификат
     * @throws java.security.cert.CertificateException
     * @throws java.io.UnsupportedEncodingException
     * @throws com.valritix.ebpp.EBPPException
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public void replaceCertificate(final byte[] certificate, final BigInteger serialNumber, final BsProvider bsp)
            throws CertificateException, UnsupportedEncodingException, EBPPException  {

        final Date currentDate = new Date();
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(certificate);
        ByteArrayInputStream bais = new ByteArrayInputStream(x509EncodedKeySpec.getEncoded());
        X509Certificate certificateX509 = (X509Certificate) cf.generateCertificate(bais);

        // The row to replace is found by the old serial passed in, not by the serial of the new
        // certificate.
        BsCertificate bspCertificate = findBySerialNumberAndEbppId(serialNumber, bsp.getEbppId());

        //Извлекаем ИНН из сертификата
        String innFromCert = CertificateUtils.getInn(certificateX509);
        String inn = bsp.getInn();
        //формируем префикс с двумя "0" в начале если в ИНН указано меньше 12 символов для
        //возможности сравнения двух значений
        final String fillerSymbols = (inn.length() < 12) ? "00" : "";
        inn = fillerSymbols.concat(inn);

        //Проверяем, не наступила ли уже дата окончания действия сертификата
        boolean isCertificateExpired = certificateX509.getNotAfter().compareTo(currentDate) <= 0;
        if( isCertificateExpired )
            throw new EBPPException(ErrorsCodes.UNIFO18, ErrorsMsg.SEVERITY.FATAL);

        boolean canReplaceCertificate = bspCertificate != null && inn.equals(innFromCert);
        //Сертификат прошел валидацию, заменяем данные
        if( canReplaceCertificate ) {
            bspCertificate.setCertificate(new String(Base64.encodeBase64(certificate), "UTF-8"));
            // The row keeps its identity but takes the new certificate's serial. After this, it
            // can only be found by the new number.
            bspCertificate.setSerialNumber(extractCertificateSerialNumberFrom(certificate)); //новый серийный номер
            bspCertificate.setCreationDate(currentDate);
            bspCertificate.setIsActive(true);
            bspCertificate.setBsProvider(bsp);
            bsCertificateRepository.save(bspCertificate);
        } else {
            // UNIFO16 means no certificate with the given serial exists for this provider.
            // Otherwise the INNs differ and UNIFO15 is raised.
            throw new EBPPException((bspCertificate == null) ? ErrorsCodes.UNIFO16 : ErrorsCodes.UNIFO15, ErrorsMsg.SEVERITY.FATAL);
        }
    }


    /**
     * Удаление сертификата
     *
     * @see Propagation#REQUIRED
     * @param serialNumber - серийный номер сертификата
     * @throws EBPPException
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public void removeCertificate(final BigInteger serialNumber, final BsProvider bsp) throws EBPPException {

        // The serial must belong to this provider's ebppId. A matching serial under another
        // provider counts as not found.
        final BsCertificate spCertificate = findBySerialNumberAndEbppId(serialNumber, bsp.getEbppId());
        if( spCertificate==null ) {
            throw new EBPPException(ErrorsCodes.UNIFO16, ErrorsMsg.SEVERITY.FATAL);
        }
        bsCertificateRepository.delete(spCertificate);
    }

    /**
     * Any parsing failure here is reported as UNIFO15.
     */
    private BigInteger extractCertificateSerialNumberFrom(byte[] certificate) throws EBPPException {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(certificate);
            ByteArrayInputStream bais = new ByteArrayInputStream(x509EncodedKeySpec.getEncoded());
            X509Certificate certificateX509 = (X509Certificate) cf.generateCertificate(bais);
            return  certificateX509.getSerialNumber();
        } catch (Exception e ) {
            throw new EBPPException(ErrorsCodes.UNIFO15, ErrorsMsg.SEVERITY.FATAL);
        }
    }

}
