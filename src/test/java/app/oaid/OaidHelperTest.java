/*
 * Drives OaidHelper.requestOaid against the stubbed SDK, collecting every answer in results: an
 * immediate failure code gives "", a waiting code gives "" only once the main looper passes the
 * timeout, and an id from the listener is answered and then kept.
 */
package app.oaid;

import static org.junit.Assert.assertEquals;

import com.bun.miitmdid.core.MdidSdkHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OaidHelperTest {
    /**
     * Shared by all requests, so each assertion checks the whole answer sequence in order.
     */
    private final List<String> results = new ArrayList<>();

    private void request(int code) {
        MdidSdkHelper.code = code;
        OaidHelper.requestOaid(RuntimeEnvironment.getApplication(), results::add);
    }

    @Test
    public void answersFailureTimeoutThenKeptId() {
        request(5);
        assertEquals(List.of(""), results);
        request(1008614);
        // Captured now because the next request replaces the stub's stored listener.
        var late = MdidSdkHelper.listener;
        assertEquals(1, results.size());
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        assertEquals(List.of("", ""), results);

        request(1008614);
        MdidSdkHelper.listener.OnSupport(true, () -> "id1");
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        // This stale answer and the failing request together add only one more "id1".
        late.OnSupport(true, () -> "id1");
        request(5);
        assertEquals(List.of("", "", "id1", "id1"), results);
    }
}
