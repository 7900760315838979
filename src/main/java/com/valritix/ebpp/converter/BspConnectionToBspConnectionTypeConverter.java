/*
 * Turns a stored BspConnection into the registration service's BspConnectionType. The address is
 * sent either as a URI or, when no URI is set, as a host, port and protocol endpoint. Trust store,
 * key store, terminal id and format name are each added only when their source value is present.
 * The system id and the SMEV mnemonic and system name are copied unconditionally.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp._055.registrationservice.BspConnectionType;
import com.valritix.ebpp._055.registrationservice.EndpointType;
import com.valritix.ebpp._055.registrationservice.StoreType;
import com.valritix.ebpp.model.BspConnSrvFormat;
import com.valritix.ebpp.model.BspConnection;

import java.math.BigInteger;

import org.springframework.core.convert.converter.Converter;

public class BspConnectionToBspConnectionTypeConverter implements Converter<BspConnection, BspConnectionType> {

    @Override
    public BspConnectionType convert(BspConnection bspConnection) {
        BspConnectionType res = new BspConnectionType();
        res.setSystemId(bspConnection.getSystemId());
        // A set URI takes precedence, so the output never carries both a URI and an endpoint.
        if (bspConnection.getUri() != null) {
            res.setUri(bspConnection.getUri());
        } else {
            EndpointType ep = new EndpointType();
            ep.setHost(bspConnection.getHost());
            // The port is widened to BigInteger to fit the schema type.
            ep.setPort(BigInteger.valueOf(bspConnection.getPort()));
            ep.setProtocol(bspConnection.getProtocol());
            res.setEndpoint(ep);
        }
        // A store is emitted only when its path is set, and its password is copied as it stands,
        // even when null.
        if (bspConnection.getTruststorePath() != null) {
            StoreType st = new StoreType();
            st.setStorePath(bspConnection.getTruststorePath());
            st.setStorePassword(bspConnection.getTruststorePasswd());
            res.setTruststore(st);
        }
        if (bspConnection.getKeystorePath() != null) {
            StoreType st = new StoreType();
            st.setStorePath(bspConnection.getKeystorePath());
            st.setStorePassword(bspConnection.getKeystorePasswd());
            res.setKeystore(st);
        }
        if (bspConnection.getTerminalId() != null) {
            res.setTerminalId(bspConnection.getTerminalId());
        }
        // Set BSP format
        BspConnSrvFormat formatObject = bspConnection.getBspConnSrvFormat();
        // The format is optional, and only its name goes into the output.
        if (formatObject != null) {
            res.setFormat(formatObject.getName());
        }
        
        // Set SMEV part
        res.setSmevMnemonic(bspConnection.getMnemonicsSmev());
        res.setSmevSystemName(bspConnection.getNameSmev());
        return res;
    }
}
