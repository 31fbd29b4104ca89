/*
 * Builder that writes into a UserReasonRecord instance; each setter copies the record before
 * changing it and returns nothing.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReportRecordBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ReportRecordBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setReportId(long value) {
        // The id is stored as the record's user ID; the instance must be a UserReasonRecord or the
        // cast throws.
        copyOnWrite();
        UserReasonRecord.setUserID((UserReasonRecord) this.instance, value);
    }

    public final void setReason(ReportReason val) {
        // The reason is passed on to UserReasonRecord.setReason unchanged.
        copyOnWrite();
        UserReasonRecord.setReason((UserReasonRecord) this.instance, val);
    }
}
