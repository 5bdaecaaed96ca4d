package com.taltalio.inquiry.DbFlow;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.sql.language.h0.a_2;
import com.raizlabs.android.dbflow.sql.language.h0.c_2;
import com.raizlabs.android.dbflow.sql.language.u;
import com.raizlabs.android.dbflow.sql.language.x;
import com.raizlabs.android.dbflow.structure.g_2;
import com.raizlabs.android.dbflow.structure.m.i_2;
import com.raizlabs.android.dbflow.structure.m.j_2;

/**
 * Column adapter for SessionModel. Column order is shared by ALL_COLUMN_PROPERTIES, the creation
 * query, the insert and update queries and every bind method; changing one without the others
 * shifts values into the wrong columns.
 */
public final class SessionModel_Table extends g_2<SessionModel> {

    public static final c_2<String> _id = new c_2<String>(SessionModel.class, "_id");

    public static final c_2<String> sex = new c_2<String>(SessionModel.class, "sex");

    public static final c_2<String> switchId = new c_2<String>(SessionModel.class, "switchId");

    public static final c_2<String> userId = new c_2<String>(SessionModel.class, "userId");

    public static final c_2<String> id = new c_2<String>(SessionModel.class, "id");

    public static final c_2<String> title = new c_2<String>(SessionModel.class, "title");

    public static final c_2<String> subContent = new c_2<String>(SessionModel.class, "subContent");

    public static final c_2<String> subTitle = new c_2<String>(SessionModel.class, "subTitle");

    public static final c_2<String> pushTime = new c_2<String>(SessionModel.class, "pushTime");

    public static final c_2<String> consultStatus = new c_2<String>(SessionModel.class, "consultStatus");

    public static final c_2<Integer> itemCnt = new c_2<Integer>(SessionModel.class, "itemCnt");

    public static final c_2<String> toAvatarUrl = new c_2<String>(SessionModel.class, "toAvatarUrl");

    public static final c_2<String> linkId = new c_2<String>(SessionModel.class, "linkId");

    public static final c_2<String> toUserId = new c_2<String>(SessionModel.class, "toUserId");

    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{_id, sex, switchId, userId, id, title, subContent, subTitle, pushTime, consultStatus, itemCnt, toAvatarUrl, linkId, toUserId};

    public SessionModel_Table(b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Class<SessionModel> getModelClass() {
        return SessionModel.class;
    }

    /**
     * Cases hold the backtick-quoted form of each column; a name that matches none throws
     * IllegalArgumentException.
     */
    @Override
    public final c_2 getProperty(String columnName) {
        switch (com.raizlabs.android.dbflow.sql.c_2.o1(columnName)) {
            case "`_id`":
                return _id;
            case "`sex`":
                return sex;
            case "`switchId`":
                return switchId;
            case "`userId`":
                return userId;
            case "`id`":
                return id;
            case "`title`":
                return title;
            case "`subContent`":
                return subContent;
            case "`subTitle`":
                return subTitle;
            case "`pushTime`":
                return pushTime;
            case "`consultStatus`":
                return consultStatus;
            case "`itemCnt`":
                return itemCnt;
            case "`toAvatarUrl`":
                return toAvatarUrl;
            case "`linkId`":
                return linkId;
            case "`toUserId`":
                return toUserId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * The delete query has one placeholder, the _id in its WHERE clause.
     */
    @Override
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.m.g_2 statement, SessionModel model) {
        statement.l(1, model._id);
    }

    /**
     * Indexes are 1-based and shifted by start, so these 14 values can follow earlier bound
     * arguments; with start 0 they fill placeholders 1 to 14.
     */
    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.m.g_2 statement, SessionModel model, int start) {
        statement.l(1 + start, model._id);
        statement.l(2 + start, model.sex);
        statement.l(3 + start, model.getSwitchId());
        statement.l(4 + start, model.getUserId());
        statement.l(5 + start, model.getId());
        statement.l(6 + start, model.getTitle());
        statement.l(7 + start, model.getSubContent());
        statement.l(8 + start, model.getSubTitle());
        statement.l(9 + start, model.getPushTime());
        statement.l(10 + start, model.getConsultStatus());
        // itemCnt is the only INTEGER column, and its value is an int rather than a string.
        statement.j(11 + start, model.getItemCnt());
        statement.l(12 + start, model.getToAvatarUrl());
        statement.l(13 + start, model.getLinkId());
        statement.l(14 + start, model.getToUserId());
    }

    /**
     * A row counts as existing when one matches the primary condition, which is the model's _id.
     */
    @Override
    public final boolean exists(SessionModel model, i_2 databaseWrapper) {
        return x.j()
                .V(SessionModel.class)
                .h1(getPrimaryConditionClause(model))
                .g(databaseWrapper);
    }

    /**
     * Keys carry backticks to match the quoted names used in the queries.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, SessionModel model) {
        contentValues.put("`_id`", model._id);
        contentValues.put("`sex`", model.sex);
        contentValues.put("`switchId`", model.getSwitchId());
        contentValues.put("`userId`", model.getUserId());
        contentValues.put("`id`", model.getId());
        contentValues.put("`title`", model.getTitle());
        contentValues.put("`subContent`", model.getSubContent());
        contentValues.put("`subTitle`", model.getSubTitle());
        contentValues.put("`pushTime`", model.getPushTime());
        contentValues.put("`consultStatus`", model.getConsultStatus());
        contentValues.put("`itemCnt`", model.getItemCnt());
        contentValues.put("`toAvatarUrl`", model.getToAvatarUrl());
        contentValues.put("`linkId`", model.getLinkId());
        contentValues.put("`toUserId`", model.getToUserId());
    }

    /**
     * Placeholders 1 to 14 fill the SET list and 15 fills the WHERE clause. Both take the model's
     * current _id, so an update can never move a row to a new key.
     */
    @Override
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.m.g_2 statement, SessionModel model) {
        statement.l(1, model._id);
        statement.l(2, model.sex);
        statement.l(3, model.getSwitchId());
        statement.l(4, model.getUserId());
        statement.l(5, model.getId());
        statement.l(6, model.getTitle());
        statement.l(7, model.getSubContent());
        statement.l(8, model.getSubTitle());
        statement.l(9, model.getPushTime());
        statement.l(10, model.getConsultStatus());
        statement.j(11, model.getItemCnt());
        statement.l(12, model.getToAvatarUrl());
        statement.l(13, model.getLinkId());
        statement.l(14, model.getToUserId());

        // Same _id as position 1, this time for the WHERE clause.
        statement.l(15, model._id);
    }

    /**
     * Rows are identified by _id alone.
     */
    @Override
    public final u getPrimaryConditionClause(SessionModel model) {
        u clause = u.o1();
        clause.l1(_id.Z(model._id));
        return clause;
    }

    /**
     * Cursor columns are read by their unquoted names.
     */
    @Override
    public final void loadFromCursor(j_2 cursor, SessionModel model) {
        model._id = cursor.Q0("_id");
        model.sex = cursor.Q0("sex");
        model.setSwitchId(cursor.Q0("switchId"));
        model.setUserId(cursor.Q0("userId"));
        model.setId(cursor.Q0("id"));
        model.setTitle(cursor.Q0("title"));
        model.setSubContent(cursor.Q0("subContent"));
        model.setSubTitle(cursor.Q0("subTitle"));
        model.setPushTime(cursor.Q0("pushTime"));
        model.setConsultStatus(cursor.Q0("consultStatus"));
        model.setItemCnt(cursor.f0("itemCnt"));
        model.setToAvatarUrl(cursor.Q0("toAvatarUrl"));
        model.setLinkId(cursor.Q0("linkId"));
        model.setToUserId(cursor.Q0("toUserId"));
    }

    @Override
    public final SessionModel newInstance() {
        return new SessionModel();
    }

    /**
     * IF NOT EXISTS leaves an existing table untouched, so columns added here never reach
     * databases created earlier. _id is a TEXT primary key, which SQLite lets hold NULL, and rows
     * with a NULL key do not clash with each other.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `SessionModel`(`_id` TEXT, `sex` TEXT, `switchId` TEXT, `userId` TEXT, `id` TEXT, `title` TEXT, `subContent` TEXT, `subTitle` TEXT, `pushTime` TEXT, `consultStatus` TEXT, `itemCnt` INTEGER, `toAvatarUrl` TEXT, `linkId` TEXT, `toUserId` TEXT, PRIMARY KEY(`_id`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `SessionModel`(`_id`,`sex`,`switchId`,`userId`,`id`,`title`,`subContent`,`subTitle`,`pushTime`,`consultStatus`,`itemCnt`,`toAvatarUrl`,`linkId`,`toUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SessionModel` WHERE `_id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `SessionModel` SET `_id`=?,`sex`=?,`switchId`=?,`userId`=?,`id`=?,`title`=?,`subContent`=?,`subTitle`=?,`pushTime`=?,`consultStatus`=?,`itemCnt`=?,`toAvatarUrl`=?,`linkId`=?,`toUserId`=? WHERE `_id`=?";
    }

    @Override
    public final String getTableName() {
        return "`SessionModel`";
    }

}
