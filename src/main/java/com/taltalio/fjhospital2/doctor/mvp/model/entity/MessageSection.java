package com.taltalio.fjhospital2.doctor.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MessageSection extends SectionEntity<MessageEntity> {
    public MessageSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MessageSection(MessageEntity messageEntity) {
        super(messageEntity);
    }
}
