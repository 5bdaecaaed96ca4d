/*
 * DBFlow model adapter that maps SessionModel to the `SessionModel` table. Property constants name
 * the columns for queries. The bind methods copy fields into prepared statements or ContentValues,
 * and loadFromCursor copies them back. The SQL strings define the schema and the insert, update
 * and delete statements. All of these list the 14 columns in the same order, so adding or moving a
 * column means changing each one together. _id is the primary key and drives delete, update,
 * exists and the key condition.
 */
package com.taltalio.inquiry.DbFlow;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class SessionModel_Table extends ModelAdapter<SessionModel> {

    public static final Property<String> _id = new Property<String>(SessionModel.class, "_id");

    public static final Property<String> sex = new Property<String>(SessionModel.class, "sex");

    public static final Property<String> switchId = new Property<String>(SessionModel.class, "switchId");

    public static final Property<String> userId = new Property<String>(SessionModel.class, "userId");

    public static final Property<String> id = new Property<String>(SessionModel.class, "id");

    public static final Property<String> title = new Property<String>(SessionModel.class, "title");

    public static final Property<String> subContent = new Property<String>(SessionModel.class, "subContent");

    public static final Property<String> subTitle = new Property<String>(SessionModel.class, "subTitle");

    public static final Property<String> pushTime = new Property<String>(SessionModel.class, "pushTime");

    public static final Property<String> consultStatus = new Property<String>(SessionModel.class, "consultStatus");

    public static final Property<Integer> itemCnt = new Property<Integer>(SessionModel.class, "itemCnt");

    public static final Property<String> toAvatarUrl = new Property<String>(SessionModel.class, "toAvatarUrl");

    public static final Property<String> linkId = new Property<String>(SessionModel.class, "linkId");

    public static final Property<String> toUserId = new Property<String>(SessionModel.class, "toUserId");

    /**
     * Same order as the columns in the creation and insert queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id, sex, switchId, userId, id, title, subContent, subTitle, pushTime, consultStatus, itemCnt, toAvatarUrl, linkId, toUserId};

    /**
     * Takes the database definition that owns this table.
     */
    public SessionModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Class<SessionModel> getModelClass() {
        return SessionModel.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "title" and "`title`" reach the same
        // case. Any other name throws.
        switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName)) {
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

    @Override
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, SessionModel model) {
        // Fills the single placeholder of the delete query with the key.
        statement.bindStringOrNull(1, model._id);
    }

    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, SessionModel model, int start) {
        // start shifts every index. With start 0, indexes 1 to 14 fill the 14 insert placeholders
        // in column order.
        statement.bindStringOrNull(1 + start, model._id);
        statement.bindStringOrNull(2 + start, model.sex);
        statement.bindStringOrNull(3 + start, model.getSwitchId());
        statement.bindStringOrNull(4 + start, model.getUserId());
        statement.bindStringOrNull(5 + start, model.getId());
        statement.bindStringOrNull(6 + start, model.getTitle());
        statement.bindStringOrNull(7 + start, model.getSubContent());
        statement.bindStringOrNull(8 + start, model.getSubTitle());
        statement.bindStringOrNull(9 + start, model.getPushTime());
        statement.bindStringOrNull(10 + start, model.getConsultStatus());
        // itemCnt is an int widened to long for the INTEGER column.
        statement.bindLong(11 + start, model.getItemCnt());
        statement.bindStringOrNull(12 + start, model.getToAvatarUrl());
        statement.bindStringOrNull(13 + start, model.getLinkId());
        statement.bindStringOrNull(14 + start, model.getToUserId());
    }

    /**
     * Counts rows that match the primary-key condition. save() relies on this result to choose
     * between update and insert.
     */
    @Override
    public final boolean exists(SessionModel model, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf()
                .from(SessionModel.class)
                .where(getPrimaryConditionClause(model))
                .hasData(databaseWrapper);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, SessionModel model) {
        // Keys are the backticked column names, matching the quoted schema.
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

    @Override
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, SessionModel model) {
        // Indexes 1 to 14 fill the SET list in column order.
        statement.bindStringOrNull(1, model._id);
        statement.bindStringOrNull(2, model.sex);
        statement.bindStringOrNull(3, model.getSwitchId());
        statement.bindStringOrNull(4, model.getUserId());
        statement.bindStringOrNull(5, model.getId());
        statement.bindStringOrNull(6, model.getTitle());
        statement.bindStringOrNull(7, model.getSubContent());
        statement.bindStringOrNull(8, model.getSubTitle());
        statement.bindStringOrNull(9, model.getPushTime());
        statement.bindStringOrNull(10, model.getConsultStatus());
        statement.bindLong(11, model.getItemCnt());
        statement.bindStringOrNull(12, model.getToAvatarUrl());
        statement.bindStringOrNull(13, model.getLinkId());
        statement.bindStringOrNull(14, model.getToUserId());

        // Index 15 fills the WHERE clause with the same _id written into SET. An update therefore
        // only rewrites the row that already holds that key and never moves it to a new key.
        statement.bindStringOrNull(15, model._id);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SessionModel model) {
        // The condition holds only the _id term, built from the model's current key.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(_id.Z(model._id));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SessionModel model) {
        // Missing or null columns fall back to defaults: null for strings and 0 for itemCnt.
        model._id = cursor.getStringOrDefault("_id");
        model.sex = cursor.getStringOrDefault("sex");
        model.setSwitchId(cursor.getStringOrDefault("switchId"));
        model.setUserId(cursor.getStringOrDefault("userId"));
        model.setId(cursor.getStringOrDefault("id"));
        model.setTitle(cursor.getStringOrDefault("title"));
        model.setSubContent(cursor.getStringOrDefault("subContent"));
        model.setSubTitle(cursor.getStringOrDefault("subTitle"));
        model.setPushTime(cursor.getStringOrDefault("pushTime"));
        model.setConsultStatus(cursor.getStringOrDefault("consultStatus"));
        model.setItemCnt(cursor.getIntOrDefault("itemCnt"));
        model.setToAvatarUrl(cursor.getStringOrDefault("toAvatarUrl"));
        model.setLinkId(cursor.getStringOrDefault("linkId"));
        model.setToUserId(cursor.getStringOrDefault("toUserId"));
    }

    @Override
    public final SessionModel newInstance() {
        return new SessionModel();
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation harmless, but an existing table keeps its old
        // columns. _id is a TEXT primary key.
        return "CREATE TABLE IF NOT EXISTS `SessionModel`(`_id` TEXT, `sex` TEXT, `switchId` TEXT, `userId` TEXT, `id` TEXT, `title` TEXT, `subContent` TEXT, `subTitle` TEXT, `pushTime` TEXT, `consultStatus` TEXT, `itemCnt` INTEGER, `toAvatarUrl` TEXT, `linkId` TEXT, `toUserId` TEXT, PRIMARY KEY(`_id`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // 14 placeholders in column order, filled by bindToInsertStatement.
        return "INSERT INTO `SessionModel`(`_id`,`sex`,`switchId`,`userId`,`id`,`title`,`subContent`,`subTitle`,`pushTime`,`consultStatus`,`itemCnt`,`toAvatarUrl`,`linkId`,`toUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The one placeholder is filled by bindToDeleteStatement.
        return "DELETE FROM `SessionModel` WHERE `_id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // 15 placeholders: 14 for SET and one for the key in WHERE.
        return "UPDATE `SessionModel` SET `_id`=?,`sex`=?,`switchId`=?,`userId`=?,`id`=?,`title`=?,`subContent`=?,`subTitle`=?,`pushTime`=?,`consultStatus`=?,`itemCnt`=?,`toAvatarUrl`=?,`linkId`=?,`toUserId`=? WHERE `_id`=?";
    }

    @Override
    public final String getTableName() {
        // Backticked, matching the table name in the SQL strings above.
        return "`SessionModel`";
    }

}
