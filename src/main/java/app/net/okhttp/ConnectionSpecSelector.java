package app.net.okhttp;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

import m6.ConnectionSpec;
import m6.g_2;

import n6.Util;

/**
 * Selects the connection spec for a TLS socket and applies it to the socket.
 */
public final class ConnectionSpecSelector {

    public final List<ConnectionSpec> connectionSpecs;
    /**
     * Specifies whether this attempt is a fallback; TLS_FALLBACK_SCSV is then offered if the
     * socket supports it.
     */
    public boolean isFallback;

    /**
     * Specifies whether a later connection spec is also compatible with the last configured socket.
     */
    public boolean fallbackSupported;

    /**
     * The index of the next connection spec to use for {@link #connectionSpecs}.
     */
    public int nextModeIndex = 0;

    /**
     * 构造器.
     *
     * @param connectionSpecs 连接规格列表
     */
    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    /**
     * Configures the supplied {@link SSLSocket} using an appropriate {@link ConnectionSpec}.
     * Returns the selected {@link ConnectionSpec} (never null).
     *
     * @return The selected {@link ConnectionSpec} (never null).
     * @throws UnknownServiceException If no connection spec is compatible with the socket.
     */
    public ConnectionSpec configureSecureSocket(SSLSocket sslSocket) throws UnknownServiceException {
        ConnectionSpec tlsConfiguration = null;
        // The scan starts at nextModeIndex, so each retry moves to later specs. For example, with
        // specs [A, B, C], A incompatible and B chosen, nextModeIndex becomes 2.
        for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
            if (connectionSpecs.get(i).isCompatible(sslSocket)) {
                tlsConfiguration = connectionSpecs.get(i);
                nextModeIndex = i + 1;
                break;
            }
        }

        // This is also thrown for an empty list, or once every spec from nextModeIndex onward has
        // been used.
        if (tlsConfiguration == null) {
            throw new UnknownServiceException(
                    "Unable to find acceptable protocols. isFallback="
                            + isFallback
                            + ", modes="
                            + connectionSpecs
                            + ", supported protocols="
                            + Arrays.toString(sslSocket.getEnabledProtocols()));
        }

        // fallbackSupported is true only if some later spec also fits this socket.
        boolean fallbackPossible = false;
        for (int i = nextModeIndex; i < connectionSpecs.size(); i++) {
            if (connectionSpecs.get(i).isCompatible(sslSocket)) {
                fallbackPossible = true;
                break;
            }
        }
        fallbackSupported = fallbackPossible;

        // A null list in the spec means the socket's enabled cipher suites or protocols are used
        // as they are.
        String[] cipherSuitesIntersection = tlsConfiguration.cipherSuites != null
                ? Util.intersect(g_2.a, sslSocket.getEnabledCipherSuites(), tlsConfiguration.cipherSuites)
                : sslSocket.getEnabledCipherSuites();
        String[] tlsVersionsIntersection = tlsConfiguration.tlsVersions != null
                ? Util.intersect(Util.NATURAL_ORDER, sslSocket.getEnabledProtocols(), tlsConfiguration.tlsVersions)
                : sslSocket.getEnabledProtocols();

        String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
        int indexOfFallbackScsv = -1;
        for (int i = 0; i < supportedCipherSuites.length; i++) {
            String suite = supportedCipherSuites[i];
            // Cipher suite names are compared after their four-character prefix.
            int limit = Math.min(suite.length(), 17);
            int j = 4;
            while (j < limit && suite.charAt(j) == "TLS_FALLBACK_SCSV".charAt(j)) {
                j++;
            }
            // The first four characters are never compared. A 17-character name ending in
            // "FALLBACK_SCSV" therefore matches with either a "TLS_" or an "SSL_" prefix.
            if (j >= limit && suite.length() == 17) {
                indexOfFallbackScsv = i;
                break;
            }
        }

        // The signalling suite is appended last. This happens only on a fallback attempt, and only
        // if the socket supports the suite, even when it is not enabled.
        if (isFallback && indexOfFallbackScsv != -1) {
            String[] withFallbackScsv = new String[cipherSuitesIntersection.length + 1];
            System.arraycopy(cipherSuitesIntersection, 0, withFallbackScsv, 0, cipherSuitesIntersection.length);
            withFallbackScsv[withFallbackScsv.length - 1] = supportedCipherSuites[indexOfFallbackScsv];
            cipherSuitesIntersection = withFallbackScsv;
        }

        ConnectionSpec.Builder builder = new ConnectionSpec.Builder(tlsConfiguration);
        builder.cipherSuites(cipherSuitesIntersection);
        builder.tlsVersions(tlsVersionsIntersection);
        ConnectionSpec specToApply = new ConnectionSpec(builder);

        // A null list leaves that setting on the socket unchanged.
        if (specToApply.tlsVersions != null) {
            sslSocket.setEnabledProtocols(specToApply.tlsVersions);
        }
        if (specToApply.cipherSuites != null) {
            sslSocket.setEnabledCipherSuites(specToApply.cipherSuites);
        }

        // Returns the spec as chosen, not the intersected spec that was applied to the socket.
        return tlsConfiguration;
    }

}
