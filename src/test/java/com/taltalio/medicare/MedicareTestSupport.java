package com.taltalio.medicare;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.medicare.service.PrescribeService;
import com.taltalio.medicare.task.Validate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Request;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the medicare tests: the signed-in patient, starting screens, waiting for the stand-in. */
final class MedicareTestSupport {
    static final String USER_ID = "u1001";

    private MedicareTestSupport() {
    }

    /** The host fills the patient's context before opening the module. */
    static void signIn() {
        // the process start: Robolectric 4.18 installs no manifest providers, so the one the manifest
        // declares for the module is started here, before the host opens it
        ProviderInfo declared = app().getPackageManager().resolveContentProvider(app().getPackageName() + ".medicare-provider", 0);
        try {
            Robolectric.buildContentProvider(Class.forName(declared.name).asSubclass(ContentProvider.class)).create(declared);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Validate.isValidate = false;
        PrescribeService s = PrescribeService.getInstance();
        s.setUserId(USER_ID);
        s.setUserName("张三");
        s.setIdNo("350102199001011234");
        s.setCardNo("C0001");
        s.setCardType("1");
        s.setAppId("medicare");
    }

    static BackendServer server() {
        return TestBaseApplication.server();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity the given one started last (and checks it is of that class). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(cls.getName()));
        return start(cls, intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Polls (idling the main looper) until the condition holds, at most 5 s. */
    static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows at least n rows, lays it out, and returns the row views. */
    static RecyclerView list(Activity a, int id, int n) {
        return list(a.getWindow().getDecorView(), id, n);
    }

    static RecyclerView list(View root, int id, int n) {
        RecyclerView rv = root.findViewById(id);
        waitUntil(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Every text shown inside a view, joined, to check what the user sees. */
    static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return String.join("|", out);
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The last request the stand-in received for a service id. */
    static Request lastCall(String serviceId) {
        Request last = null;
        for (Request r : server().requests("hosrecipe-web/api/")) {
            if (r.bodyText().contains("\"serviceId\":\"" + serviceId + "\"")) {
                last = r;
            }
        }
        return last;
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
