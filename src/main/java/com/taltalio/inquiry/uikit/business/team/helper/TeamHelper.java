package com.taltalio.inquiry.uikit.business.team.helper;

/**
 * 群相关的显示
 */
public class TeamHelper {

    private TeamHelper() {
    }

    /**
     * 群成员的显示名 (不把自己显示为"我"). The IM cloud keeps no nicknames, so it is the account.
     */
    public static String getDisplayNameWithoutMe(String teamId, String account) {
        return account;
    }
}
