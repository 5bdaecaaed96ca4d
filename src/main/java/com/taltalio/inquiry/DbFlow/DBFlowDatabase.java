package com.taltalio.inquiry.DbFlow;

/**
 * 问诊SDK的数据库 (DBFlow @Database): NAME, VERSION. Its definition is the hand-kept generated
 * DBFlowDatabaseDBFlowDatabase_Database (annotation processing is off).
 */
public class DBFlowDatabase {

    public static final String NAME = "InquiryDatabase";

    public static final int VERSION = 1;
}
