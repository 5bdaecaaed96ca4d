package c.a.a.a;

import android.content.Context;

import com.taltalio.inquiry.constant.UrlConstant;
import com.taltalio.inquiry.utils.UserHelper;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * 问诊接口的公共参数 (the inquiry SDK's; R8 moved it into this package).
 */
public class ParamUtil {

    private ParamUtil() {
    }

    /**
     * 公共参数: platId, sessionId
     */
    public static TreeMap<String, Object> getCommonParams(Context context) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("platId", UrlConstant.PLAT_ID);
        params.put("sessionId", UserHelper.getInstance().getSessionId());
        return params;
    }

    /**
     * path?k1=v1&k2=v2 (appended with "&" when path already has a query)
     */
    public static String buildPath(String path, JSONObject params) {
        StringBuilder builder = new StringBuilder(path == null ? "" : path);
        Iterator<String> keys = params.keys();
        boolean first = builder.indexOf("?") < 0;
        while (keys.hasNext()) {
            String key = keys.next();
            builder.append(first ? '?' : '&').append(key).append('=').append(params.opt(key));
            first = false;
        }
        return builder.toString();
    }
}
