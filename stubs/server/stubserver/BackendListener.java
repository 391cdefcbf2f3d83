// Surefire run listener: starts the backend stand-in once per test JVM, before any test class loads
// the app's AppConfig, so that every URL the app calls points at it (coupon.baseUrl).
package stubserver;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class BackendListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Backend.start();
    }
}
