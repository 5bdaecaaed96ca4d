package com.taltalio.yhnursesdk.constant;

/**
 * 护理SDK回调宿主 (单例)。The host (ConsultServiceImpl) registers itself as the listener.
 */
public class NurseTask {

    private NurseListener nurseListener;

    private NurseTask() {
    }

    public static NurseTask getInstance() {
        return Holder.INSTANCE;
    }

    public void setNurseListener(NurseListener nurseListener) {
        this.nurseListener = nurseListener;
    }

    public NurseListener getNurseListener() {
        return nurseListener;
    }

    private static class Holder {
        private static final NurseTask INSTANCE = new NurseTask();
    }

    public interface NurseListener {

        /**
         * 护士退出登录，宿主回到登录页
         */
        void logoutNurse();

        /**
         * 护士修改密码
         */
        void toUpdatePassword();
    }
}
