/*
 * Builds an UpdateOblaRixRequest field by field: each getter reads the builder's current instance,
 * and each setter, adder or clear method first calls copyOnWrite() and then passes the instance to
 * the message's matching static helper, returning the builder so calls chain. The two repeated
 * fields, interest ids and description tags, are read back as unmodifiable lists. They grow only
 * through the add methods, or through the list views from getInterestsIDs and getDescriptionTags,
 * whose adds route back into those methods. No call order is required; the last write to a field
 * wins.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Builder for {@link UpdateOblaRixRequest}.
 */
public final class UpdateOblaRixRequestBuilder extends GeneratedMessageLite.Builder<UpdateOblaRixRequest, UpdateOblaRixRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * Package-private, so only code in app.proto can create this builder; the default instance
     * passed in becomes the superclass's starting message.
     */
    UpdateOblaRixRequestBuilder(UpdateOblaRixRequest defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Getters skip copyOnWrite because they only read, so they see every write made through this
     * builder so far, for example 7 right after setId(7).
     */
    public long getId() {
        return ((UpdateOblaRixRequest) instance).getId();
    }

    public UpdateOblaRixRequestBuilder setId(long value) {
        // copyOnWrite must run before the static setter: it gives the builder a mutable instance
        // of its own, so a message already returned by build() keeps its old id when this builder
        // is written again.
        copyOnWrite();
        UpdateOblaRixRequest.setId((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public String getFullName() {
        return ((UpdateOblaRixRequest) instance).getFullName();
    }

    public UpdateOblaRixRequestBuilder setFullName(String value) {
        copyOnWrite();
        UpdateOblaRixRequest.setFullName((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public String getNickname() {
        return ((UpdateOblaRixRequest) instance).getNickname();
    }

    public UpdateOblaRixRequestBuilder setNickname(String value) {
        copyOnWrite();
        UpdateOblaRixRequest.setNickname((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public int getAge() {
        return ((UpdateOblaRixRequest) instance).getAge();
    }

    public UpdateOblaRixRequestBuilder setAge(int value) {
        copyOnWrite();
        UpdateOblaRixRequest.setAge((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public long getOwnerId() {
        return ((UpdateOblaRixRequest) instance).getOwnerId();
    }

    public UpdateOblaRixRequestBuilder setOwnerId(long value) {
        copyOnWrite();
        UpdateOblaRixRequest.setOwnerId((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public List<Long> getInterestsIDsList() {
        // Wrapped read-only, so a caller can't add ids behind copyOnWrite's back; adding goes
        // through addInterestsIDs or addAllInterestsIDs.
        return java.util.Collections.unmodifiableList(((UpdateOblaRixRequest) instance).getInterestsIDsList());
    }

    /**
     * The parameter is a primitive long, so passing a boxed null here fails with a
     * NullPointerException at the call, before copyOnWrite runs.
     */
    public UpdateOblaRixRequestBuilder addInterestsIDs(long value) {
        copyOnWrite();
        UpdateOblaRixRequest.addInterestsIDs((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public UpdateOblaRixRequestBuilder addAllInterestsIDs(Iterable<? extends Long> values) {
        copyOnWrite();
        UpdateOblaRixRequest.addAllInterestsIDs((UpdateOblaRixRequest) instance, values);
        return this;
    }

    public String getAvatarUrl() {
        return ((UpdateOblaRixRequest) instance).getAvatarUrl();
    }

    public UpdateOblaRixRequestBuilder setAvatarUrl(String value) {
        copyOnWrite();
        UpdateOblaRixRequest.setAvatarUrl((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public String getGender() {
        return ((UpdateOblaRixRequest) instance).getGender();
    }

    public UpdateOblaRixRequestBuilder setGender(String value) {
        copyOnWrite();
        UpdateOblaRixRequest.setGender((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public boolean getSendsPremiumContent() {
        return ((UpdateOblaRixRequest) instance).getSendsPremiumContent();
    }

    public UpdateOblaRixRequestBuilder setSendsPremiumContent(boolean value) {
        copyOnWrite();
        UpdateOblaRixRequest.setSendsPremiumContent((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public boolean getIsAnime() {
        return ((UpdateOblaRixRequest) instance).getIsAnime();
    }

    public UpdateOblaRixRequestBuilder setIsAnime(boolean value) {
        copyOnWrite();
        UpdateOblaRixRequest.setIsAnime((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public List<String> getDescriptionTagsList() {
        // Same read-only wrapping as the interest ids: tags are added only through
        // addDescriptionTags or addAllDescriptionTags.
        return java.util.Collections.unmodifiableList(((UpdateOblaRixRequest) instance).getDescriptionTagsList());
    }

    /**
     * Reads the size straight from the instance, without making the wrapped list.
     */
    public int getDescriptionTagsCount() {
        return ((UpdateOblaRixRequest) instance).getDescriptionTagsCount();
    }

    public UpdateOblaRixRequestBuilder addDescriptionTags(String value) {
        copyOnWrite();
        UpdateOblaRixRequest.addDescriptionTags((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public UpdateOblaRixRequestBuilder addAllDescriptionTags(Iterable<? extends String> values) {
        copyOnWrite();
        UpdateOblaRixRequest.addAllDescriptionTags((UpdateOblaRixRequest) instance, values);
        return this;
    }

    public String getBehaviorTags() {
        return ((UpdateOblaRixRequest) instance).getBehaviorTags();
    }

    public UpdateOblaRixRequestBuilder setBehaviorTags(String value) {
        copyOnWrite();
        UpdateOblaRixRequest.setBehaviorTags((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public boolean getIsPublic() {
        return ((UpdateOblaRixRequest) instance).getIsPublic();
    }

    public UpdateOblaRixRequestBuilder setIsPublic(boolean value) {
        copyOnWrite();
        UpdateOblaRixRequest.setIsPublic((UpdateOblaRixRequest) instance, value);
        return this;
    }

    /**
     * Each clear method follows the setter pattern: copyOnWrite first, then the message's static
     * clear helper for that one field.
     */
    public UpdateOblaRixRequestBuilder clearId() {
        copyOnWrite();
        UpdateOblaRixRequest.clearId((UpdateOblaRixRequest) instance);
        return this;
    }

    public UpdateOblaRixRequestBuilder clearFullName() {
        copyOnWrite();
        UpdateOblaRixRequest.clearFullName((UpdateOblaRixRequest) instance);
        return this;
    }

    public UpdateOblaRixRequestBuilder clearNickname() {
        copyOnWrite();
        UpdateOblaRixRequest.clearNickname((UpdateOblaRixRequest) instance);
        return this;
    }

    public UpdateOblaRixRequestBuilder clearAge() {
        copyOnWrite();
        UpdateOblaRixRequest.clearAge((UpdateOblaRixRequest) instance);
        return this;
    }

    public UpdateOblaRixRequestBuilder clearOwnerId() {
        copyOnWrite();
        UpdateOblaRixRequest.clearOwnerId((UpdateOblaRixRequest) instance);
        return this;
    }

    /** A view of the list that adds through this builder, for the Kotlin DSL form. */
    public List<Long> getInterestsIDs() {
        // get and size call getInterestsIDsList() anew on every access instead of holding one
        // list, so the view keeps following the builder even after copyOnWrite swaps in a new
        // instance.
        return new java.util.AbstractList<Long>() {
            @Override
            public Long get(int index) {
                return getInterestsIDsList().get(index);
            }

            @Override
            public int size() {
                return getInterestsIDsList().size();
            }

            @Override
            public void add(int index, Long value) {
                // The index is ignored and the value is appended: with ids [1, 2], add(0, 5L)
                // gives [1, 2, 5]. set and remove are not overridden, so AbstractList throws
                // UnsupportedOperationException for them, and a null value fails when unboxed for
                // addInterestsIDs.
                addInterestsIDs(value);
            }
        };
    }

    public UpdateOblaRixRequestBuilder clearAvatarUrl() {
        copyOnWrite();
        UpdateOblaRixRequest.clearAvatarUrl((UpdateOblaRixRequest) instance);
        return this;
    }

    public UpdateOblaRixRequestBuilder clearGender() {
        copyOnWrite();
        UpdateOblaRixRequest.clearGender((UpdateOblaRixRequest) instance);
        return this;
    }

    public UpdateOblaRixRequestBuilder clearSendsPremiumContent() {
        copyOnWrite();
        UpdateOblaRixRequest.clearSendsPremiumContent((UpdateOblaRixRequest) instance);
        return this;
    }

    public UpdateOblaRixRequestBuilder clearIsAnime() {
        copyOnWrite();
        UpdateOblaRixRequest.clearIsAnime((UpdateOblaRixRequest) instance);
        return this;
    }

    /** A view of the list that adds through this builder, for the Kotlin DSL form. */
    public List<String> getDescriptionTags() {
        // The same live view as getInterestsIDs, for the tags: get and size reread
        // getDescriptionTagsList() on each call.
        return new java.util.AbstractList<String>() {
            @Override
            public String get(int index) {
                return getDescriptionTagsList().get(index);
            }

            @Override
            public int size() {
                return getDescriptionTagsList().size();
            }

            @Override
            public void add(int index, String value) {
                // Appends whatever the index: with tags [a], add(0, "b") gives [a, b]. set and
                // remove fall to AbstractList, which throws UnsupportedOperationException.
                addDescriptionTags(value);
            }
        };
    }

    /**
     * Behavior tags are one String field, set and cleared whole, unlike the repeated description
     * tags.
     */
    public UpdateOblaRixRequestBuilder clearBehaviorTags() {
        copyOnWrite();
        UpdateOblaRixRequest.clearBehaviorTags((UpdateOblaRixRequest) instance);
        return this;
    }

    public UpdateOblaRixRequestBuilder clearIsPublic() {
        copyOnWrite();
        UpdateOblaRixRequest.clearIsPublic((UpdateOblaRixRequest) instance);
        return this;
    }
}
