/*
 * Supplies Android-specific TLS behaviour on top of PlatformBase. At construction it builds an
 * ordered list of socket adapters and keeps only those whose isSupported() reports true. Later
 * per-socket work, such as TLS extension setup and reading the negotiated protocol, goes to the
 * first kept adapter whose matchesSocket accepts the socket. It also picks a certificate chain
 * cleaner for a trust manager, turns an ECH mismatch SSLException into a retry filter on API 37
 * and above, and tracks leaks with CloseGuard on API 30 and above, deferring to PlatformBase on
 * older levels.
 */
package unnamed;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.net.ssl.EchConfigList;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidTlsPlatform extends PlatformBase implements ContextAwarePlatform {
   /**
    * Computed once at class load from the running SDK level; true from API 29 up.
    */
   public static final boolean isAtLeastApi29 = Build.VERSION.SDK_INT >= 29;
   public Context context;
   /**
    * Adapters that passed isSupported() at construction, in priority order; configureTlsExtensions
    * and getSelectedProtocol both use the first one that matches a socket.
    */
   public final ArrayList socketAdapters;
   
   public AndroidTlsPlatform() {
      int sdk = Build.VERSION.SDK_INT;
      // Adapter variant 1 is created only from API 37 and variant 0 only from API 29, so on older
      // devices those slots are null. Earlier entries are probed and matched first, so their order
      // sets priority.
      PlatformSocketAdapter newestAdapter = sdk >= 37 ? new PlatformSocketAdapter((byte) 1) : null;
      int i = 0;
      ArrayList candidates = CollectionUtils.listOfNotNull(new SocketAdapter[]{newestAdapter,
            sdk >= 29 ? new PlatformSocketAdapter((byte) 0) : null,
            new DeferredSocketAdapter(AndroidAdapterFactory.FACTORY),
            new DeferredSocketAdapter(ProviderAdapterFactory.FACTORY),
            new DeferredSocketAdapter(FallbackAdapterFactory.FACTORY)});
      // Each candidate is probed once here; one that reports unsupported is not kept and is never
      // consulted again for this platform's lifetime.
      ArrayList supported = new ArrayList<>();
      int size = candidates.size();
      while (i < size) {
         Object candidate = candidates.get(i);
         i++;
         if (((SocketAdapter) candidate).isSupported()) {
            supported.add(candidate);
         }
      }
      socketAdapters = supported;
   }
   
   @Override
   public final void setContext(Context context) {
      this.context = context;
   }
   
   @Override
   public final Context getContext() {
      return context;
   }
   
   @Override
   public final IntentFactory buildCertificateChainCleaner(X509TrustManager trustManager) {
      // Prefers a cleaner backed by X509TrustManagerExtensions. Its constructor throws
      // IllegalArgumentException for trust managers it cannot wrap, which leaves extensions null
      // and falls through to the index-based cleaner.
      ExtensionsChainCleaner cleaner = null;
      X509TrustManagerExtensions extensions = null;
      try {
         extensions = new X509TrustManagerExtensions(trustManager);
      } catch (IllegalArgumentException ignored) {
         // the trust manager is not supported by the extensions
      }
      if (extensions != null) {
         cleaner = new ExtensionsChainCleaner(trustManager, extensions);
      }
      if (cleaner != null) {
         return cleaner;
      }
      // Building the issuer index reads every accepted issuer and can be slow, so StrictMode is
      // told about it before the work starts.
      StrictMode.noteSlowCall("buildTrustRootIndex");
      X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
      // The index is built from a copy, so it does not share the array the trust manager returned.
      X509Certificate[] certificates = Arrays.copyOf(acceptedIssuers, acceptedIssuers.length);
      CertificateIndex index = new CertificateIndex(certificates);
      return new BasicChainCleaner(index);
   }
   
   @Override
   public final void configureTlsExtensions(SSLSocket sock, String hostname, List protocols, ByteSequence options) throws IOException, NoSuchMethodException {
      ArrayList socketAdapters = this.socketAdapters;
      int size = socketAdapters.size();
      int i = 0;
      Object candidate;
      // Linear first-match search. If no adapter matches, candidate ends as null and the socket is
      // left unconfigured without an error.
      do {
         if (i >= size) {
            candidate = null;
            break;
         }
         candidate = socketAdapters.get(i);
         i++;
      } while (!((SocketAdapter) candidate).matchesSocket(sock));
      SocketAdapter adapter = (SocketAdapter) candidate;
      if (adapter != null) {
         adapter.configureTlsExtensions(sock, hostname, protocols, options);
      }
   }
   
   @Override
   public final ClassNameFilter parseEchRetry(SSLException exception) {
      // The ECH exception types are only used from API 37 up. Below that, or for any other
      // SSLException, the result is null and no retry is offered.
      if (Build.VERSION.SDK_INT >= 37 && EchConfigCompat.isEchConfigMismatch(exception)) {
         String hostname = EchConfigCompat.getPublicHostname(EchConfigCompat.asEchException(exception));
         // Without a public hostname there is nothing to retry against, so the method falls
         // through to null.
         if (hostname != null) {
            RegexPattern skipPattern = ClassNameFilter.SKIP_PATTERN;
            EchConfigList configList = EchConfigCompat.getRetryConfigList(EchConfigCompat.asEchException(exception));
            byte[] bytes;
            ByteSequence retryConfig;
            // Retry config bytes are optional. When the exception has no config list, or
            // serialization yields null, the filter is built with a null config but still carries
            // the hostname.
            if (configList != null && (bytes = EchConfigCompat.serializeEchConfigList(configList)) != null) {
               ByteSequence empty = ByteSequence.EMPTY;
               retryConfig = ByteSequences.of(bytes);
            } else {
               retryConfig = null;
            }
            String canonicalHost = HostNames.toCanonicalHost(hostname);
            // The hostname must canonicalize and must match neither HostNames.PATTERN nor
            // SKIP_PATTERN; otherwise null is returned even though an ECH mismatch was reported.
            if (canonicalHost != null && !HostNames.PATTERN.matches(canonicalHost) && !ClassNameFilter.SKIP_PATTERN.matches(canonicalHost)) {
               return new ClassNameFilter(retryConfig, hostname);
            }
         }
      }
      return null;
   }
   
   @Override
   public final String getSelectedProtocol(SSLSocket sock) throws NoSuchMethodException {
      ArrayList socketAdapters = this.socketAdapters;
      int size = socketAdapters.size();
      int i = 0;
      Object candidate;
      // Same first-match search as configureTlsExtensions; when no adapter matches, no protocol is
      // reported.
      do {
         if (i >= size) {
            candidate = null;
            break;
         }
         candidate = socketAdapters.get(i);
         i++;
      } while (!((SocketAdapter) candidate).matchesSocket(sock));
      SocketAdapter adapter = (SocketAdapter) candidate;
      if (adapter != null) {
         return adapter.getSelectedProtocol(sock);
      }
      return null;
   }
   
   @Override
   public final Object openLeakTracker() {
      CloseGuard guard;
      // The string passed to open is the hint reported if the guard is found still open.
      if (Build.VERSION.SDK_INT >= 30) {
         guard = new CloseGuard();
         guard.open("response.body().close()");
         return guard;
      } else {
         return super.openLeakTracker();
      }
   }
   
   @Override
   public final void logCloseableLeak(Object closer, String message) {
      // closer must be the CloseGuard returned by openLeakTracker on the same API level.
      // getClass() makes a null closer fail with a NullPointerException before the cast.
      if (Build.VERSION.SDK_INT >= 30) {
         closer.getClass();
         CloseGuardHelper.warnIfOpen(CloseGuardHelper.asCloseGuard(closer));
      } else {
         super.logCloseableLeak(closer, message);
      }
   }
}
