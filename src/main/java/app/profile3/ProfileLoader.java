/*
 * Runs a Room query against the database held by converters and maps each cursor row into a
 * ProfileEntity, reading 26 columns by name. The mode set at construction decides the shape of the
 * result: 0 returns the first row's entity or null, and any other value returns a list of every
 * row. Column indexes are looked up once; then each row reads its nullable columns through isNull
 * checks and turns integer flags into booleans. The cursor is closed after every call; in list
 * mode call also releases the query, while mode 0 leaves that to finalize.
 */
package app.profile3;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.profile4.Gender;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import u3.q_2;
import androidx.room.RoomSQLiteQuery;

/**
 * Implements the raw Callable, so call returns Object: a ProfileEntity or null in mode 0, and a
 * List of ProfileEntity otherwise. Callers must cast the result.
 */
public final class ProfileLoader implements Callable {
  // 0 loads the first matching profile, any other value loads all of them.
  public final int mode;
  /**
   * Holds the database that call queries, and is also passed to ImageSource.stringToGender for
   * each row's gender.
   */
  public final ImageSource converters;

  /**
   * Built by the caller with its SQL and arguments; call only runs it, and mode decides whether
   * call or finalize releases it.
   */
  public final RoomSQLiteQuery query;

  /**
   * Stores its arguments unchanged; no query runs until call.
   */
  public ProfileLoader(final ImageSource converters, final RoomSQLiteQuery query,
      final int mode) {
    this.mode = mode;
    this.converters = converters;
    this.query = query;
  }

  /**
   * Chooses a branch by mode, opens a cursor for query on the converters' database, and builds
   * entities row by row. Both branches use the same column lookup and per-field reads; they differ
   * only in how many rows they consume and what they return.
   */
  @Override
  public final Object call() {
    // mode is checked only here and in finalize; 0 takes the single-row path, and every other
    // value, including negatives, takes the list path.
    switch (mode) {
      case 0: {
        // source is also handed to stringToGender below, so the same object serves as both
        // database holder and gender converter.
        final ImageSource source = converters;
        // The cursor is opened before the try, so if this call throws there is nothing to close;
        // once it returns, the finally below closes it on every path.
        final Cursor _cursor = DBUtil.query((q_2) source.database, query, false, null);
        try {
          // Each index is looked up by column name once, before any row is read, so the per-field
          // reads use plain ints. A name missing from the result makes getColumnIndexOrThrow
          // throw, and the finally still closes the cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsBot = CursorUtil.getColumnIndexOrThrow(_cursor, "isBot");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfInstagramNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramNickname");
          final int _cursorIndexOfTikTokNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "tikTokNickname");
          final int _cursorIndexOfYoutubeNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeNickname");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfAmIBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "amIBlocked");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfMiniAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "miniAvatar");
          final int _cursorIndexOfIsPremiumBot = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremiumBot");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfIsShadowBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isShadowBanned");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfRefImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "refImageUrl");
          final int _cursorIndexOfStripeUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeUserId");
          final int _cursorIndexOfWaveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "waveUserId");
          final int _cursorIndexOfPaddleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "paddleUserId");
          final int _cursorIndexOfPaymentProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProvider");
          final int _cursorIndexOfPaymentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUserId");
          // Declared final and assigned on both branches of the if below, so exactly one of the
          // entity or null is returned.
          final ProfileEntity _result;
          // moveToFirst returns false when the query matched no rows, which gives a null result
          // rather than an exception. When several rows match, only the first is mapped and the
          // rest are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpProfileId;
            // The id is read with getLong and no isNull check, unlike most columns.
            _tmpProfileId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable text column is tested with isNull before getString, so a SQL NULL
            // comes back as null in the entity.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsBot;
            final int isBotInt;
            // Flags are stored as integers and mapped with != 0: 0 gives false, while 1, or any
            // other non-zero value such as 2, gives true.
            isBotInt = _cursor.getInt(_cursorIndexOfIsBot);
            _tmpIsBot = isBotInt != 0;
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final Integer _tmpAge;
            // age uses an Integer so that NULL stays null instead of collapsing to 0; a stored 30
            // is boxed to Integer 30.
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpInstagramNickname;
            if (_cursor.isNull(_cursorIndexOfInstagramNickname)) {
              _tmpInstagramNickname = null;
            } else {
              _tmpInstagramNickname = _cursor.getString(_cursorIndexOfInstagramNickname);
            }
            final String _tmpTikTokNickname;
            if (_cursor.isNull(_cursorIndexOfTikTokNickname)) {
              _tmpTikTokNickname = null;
            } else {
              _tmpTikTokNickname = _cursor.getString(_cursorIndexOfTikTokNickname);
            }
            final String _tmpYoutubeNickname;
            if (_cursor.isNull(_cursorIndexOfYoutubeNickname)) {
              _tmpYoutubeNickname = null;
            } else {
              _tmpYoutubeNickname = _cursor.getString(_cursorIndexOfYoutubeNickname);
            }
            final boolean _tmpIsBlocked;
            final int isBlockedInt;
            isBlockedInt = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = isBlockedInt != 0;
            final boolean _tmpAmIBlocked;
            final int amIBlockedInt;
            amIBlockedInt = _cursor.getInt(_cursorIndexOfAmIBlocked);
            _tmpAmIBlocked = amIBlockedInt != 0;
            final boolean _tmpIsOnline;
            final int isOnlineInt;
            isOnlineInt = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = isOnlineInt != 0;
            final boolean _tmpIsPremium;
            final int isPremiumInt;
            isPremiumInt = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = isPremiumInt != 0;
            final String _tmpMiniAvatar;
            if (_cursor.isNull(_cursorIndexOfMiniAvatar)) {
              _tmpMiniAvatar = null;
            } else {
              _tmpMiniAvatar = _cursor.getString(_cursorIndexOfMiniAvatar);
            }
            final boolean _tmpIsPremiumBot;
            final int isPremiumBotInt;
            isPremiumBotInt = _cursor.getInt(_cursorIndexOfIsPremiumBot);
            _tmpIsPremiumBot = isPremiumBotInt != 0;
            final String _tmpTagline;
            if (_cursor.isNull(_cursorIndexOfTagline)) {
              _tmpTagline = null;
            } else {
              _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
            }
            // ownerId is a Long for the same reason: NULL stays null, while a stored value is read
            // with getLong and boxed.
            final Long _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            }
            final boolean _tmpIsShadowBanned;
            final int isShadowBannedInt;
            isShadowBannedInt = _cursor.getInt(_cursorIndexOfIsShadowBanned);
            _tmpIsShadowBanned = isShadowBannedInt != 0;
            // gender is read as text and handed to ImageSource.stringToGender with source, which
            // produces the Gender placed in the entity.
            final String genderName = _cursor.getString(_cursorIndexOfGender);
            final Gender _tmpGender = ImageSource.stringToGender(source, genderName);
            final String _tmpRefImageUrl;
            if (_cursor.isNull(_cursorIndexOfRefImageUrl)) {
              _tmpRefImageUrl = null;
            } else {
              _tmpRefImageUrl = _cursor.getString(_cursorIndexOfRefImageUrl);
            }
            final String _tmpStripeUserId;
            if (_cursor.isNull(_cursorIndexOfStripeUserId)) {
              _tmpStripeUserId = null;
            } else {
              _tmpStripeUserId = _cursor.getString(_cursorIndexOfStripeUserId);
            }
            final String _tmpWaveUserId;
            if (_cursor.isNull(_cursorIndexOfWaveUserId)) {
              _tmpWaveUserId = null;
            } else {
              _tmpWaveUserId = _cursor.getString(_cursorIndexOfWaveUserId);
            }
            final String _tmpPaddleUserId;
            if (_cursor.isNull(_cursorIndexOfPaddleUserId)) {
              _tmpPaddleUserId = null;
            } else {
              _tmpPaddleUserId = _cursor.getString(_cursorIndexOfPaddleUserId);
            }
            final String _tmpPaymentProvider;
            if (_cursor.isNull(_cursorIndexOfPaymentProvider)) {
              _tmpPaymentProvider = null;
            } else {
              _tmpPaymentProvider = _cursor.getString(_cursorIndexOfPaymentProvider);
            }
            final String _tmpPaymentUserId;
            if (_cursor.isNull(_cursorIndexOfPaymentUserId)) {
              _tmpPaymentUserId = null;
            } else {
              _tmpPaymentUserId = _cursor.getString(_cursorIndexOfPaymentUserId);
            }
            // Arguments follow the column order of the index lookups above, with id first and
            // paymentUserId last. Reordering them would put values into the wrong fields without
            // any compile error wherever two neighbouring parameters share a type.
            _result = new ProfileEntity(_tmpProfileId,_tmpName,_tmpIsBot,_tmpNickname,_tmpAvatarUrl,_tmpBio,_tmpAge,_tmpInstagramNickname,_tmpTikTokNickname,_tmpYoutubeNickname,_tmpIsBlocked,_tmpAmIBlocked,_tmpIsOnline,_tmpIsPremium,_tmpMiniAvatar,_tmpIsPremiumBot,_tmpTagline,_tmpOwnerId,_tmpIsShadowBanned,_tmpGender,_tmpRefImageUrl,_tmpStripeUserId,_tmpWaveUserId,_tmpPaddleUserId,_tmpPaymentProvider,_tmpPaymentUserId);
          } else {
            // With an empty result, mode 0 returns null, so callers must check for it.
            _result = null;
          }
          // Returning inside the try still runs the finally, so the cursor is closed before the
          // caller receives the entity.
          return _result;
        } finally {
          // Unlike the list branch, nothing but the cursor is closed on this path.
          _cursor.close();
        }
      }
      // Any mode other than 0 maps every row into a list, reusing the per-column reads of the
      // first branch.
      default: {
        final ImageSource source = converters;
        // Same opening as mode 0: a fresh cursor on the converters' database for the same query.
        final Cursor _cursor = DBUtil.query((q_2) source.database, query, false, null);
        try {
          // The index lookup is repeated here rather than shared, so a column renamed in the
          // schema must be changed in both branches and in the insert SQL.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsBot = CursorUtil.getColumnIndexOrThrow(_cursor, "isBot");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfInstagramNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramNickname");
          final int _cursorIndexOfTikTokNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "tikTokNickname");
          final int _cursorIndexOfYoutubeNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeNickname");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfAmIBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "amIBlocked");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfMiniAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "miniAvatar");
          final int _cursorIndexOfIsPremiumBot = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremiumBot");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfIsShadowBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isShadowBanned");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfRefImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "refImageUrl");
          final int _cursorIndexOfStripeUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeUserId");
          final int _cursorIndexOfWaveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "waveUserId");
          final int _cursorIndexOfPaddleUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "paddleUserId");
          final int _cursorIndexOfPaymentProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProvider");
          final int _cursorIndexOfPaymentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUserId");
          // getCount only sizes the list up front; that capacity does not limit how many rows are
          // added.
          final List<ProfileEntity> _result = new ArrayList<ProfileEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once. With no
          // rows the loop never runs, and an empty list, not null, is returned.
          while(_cursor.moveToNext()) {
            final ProfileEntity _item;
            final long _tmpProfileId;
            _tmpProfileId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsBot;
            final int isBotInt;
            isBotInt = _cursor.getInt(_cursorIndexOfIsBot);
            _tmpIsBot = isBotInt != 0;
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              // A NULL age is kept as null here too; for example, rows with ages NULL and 25 give
              // null and 25 in the two entities.
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpInstagramNickname;
            if (_cursor.isNull(_cursorIndexOfInstagramNickname)) {
              _tmpInstagramNickname = null;
            } else {
              _tmpInstagramNickname = _cursor.getString(_cursorIndexOfInstagramNickname);
            }
            final String _tmpTikTokNickname;
            if (_cursor.isNull(_cursorIndexOfTikTokNickname)) {
              _tmpTikTokNickname = null;
            } else {
              _tmpTikTokNickname = _cursor.getString(_cursorIndexOfTikTokNickname);
            }
            final String _tmpYoutubeNickname;
            if (_cursor.isNull(_cursorIndexOfYoutubeNickname)) {
              _tmpYoutubeNickname = null;
            } else {
              _tmpYoutubeNickname = _cursor.getString(_cursorIndexOfYoutubeNickname);
            }
            final boolean _tmpIsBlocked;
            final int isBlockedInt;
            isBlockedInt = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = isBlockedInt != 0;
            final boolean _tmpAmIBlocked;
            final int amIBlockedInt;
            amIBlockedInt = _cursor.getInt(_cursorIndexOfAmIBlocked);
            _tmpAmIBlocked = amIBlockedInt != 0;
            final boolean _tmpIsOnline;
            final int isOnlineInt;
            isOnlineInt = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = isOnlineInt != 0;
            final boolean _tmpIsPremium;
            final int isPremiumInt;
            isPremiumInt = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = isPremiumInt != 0;
            final String _tmpMiniAvatar;
            if (_cursor.isNull(_cursorIndexOfMiniAvatar)) {
              _tmpMiniAvatar = null;
            } else {
              _tmpMiniAvatar = _cursor.getString(_cursorIndexOfMiniAvatar);
            }
            final boolean _tmpIsPremiumBot;
            final int isPremiumBotInt;
            isPremiumBotInt = _cursor.getInt(_cursorIndexOfIsPremiumBot);
            _tmpIsPremiumBot = isPremiumBotInt != 0;
            final String _tmpTagline;
            if (_cursor.isNull(_cursorIndexOfTagline)) {
              _tmpTagline = null;
            } else {
              _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
            }
            final Long _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            }
            final boolean _tmpIsShadowBanned;
            final int isShadowBannedInt;
            isShadowBannedInt = _cursor.getInt(_cursorIndexOfIsShadowBanned);
            _tmpIsShadowBanned = isShadowBannedInt != 0;
            // Each row's gender string goes through stringToGender separately, with the same
            // source object for every row.
            final String genderName = _cursor.getString(_cursorIndexOfGender);
            final Gender _tmpGender = ImageSource.stringToGender(source, genderName);
            final String _tmpRefImageUrl;
            if (_cursor.isNull(_cursorIndexOfRefImageUrl)) {
              _tmpRefImageUrl = null;
            } else {
              _tmpRefImageUrl = _cursor.getString(_cursorIndexOfRefImageUrl);
            }
            final String _tmpStripeUserId;
            if (_cursor.isNull(_cursorIndexOfStripeUserId)) {
              _tmpStripeUserId = null;
            } else {
              _tmpStripeUserId = _cursor.getString(_cursorIndexOfStripeUserId);
            }
            final String _tmpWaveUserId;
            if (_cursor.isNull(_cursorIndexOfWaveUserId)) {
              _tmpWaveUserId = null;
            } else {
              _tmpWaveUserId = _cursor.getString(_cursorIndexOfWaveUserId);
            }
            final String _tmpPaddleUserId;
            if (_cursor.isNull(_cursorIndexOfPaddleUserId)) {
              _tmpPaddleUserId = null;
            } else {
              _tmpPaddleUserId = _cursor.getString(_cursorIndexOfPaddleUserId);
            }
            final String _tmpPaymentProvider;
            if (_cursor.isNull(_cursorIndexOfPaymentProvider)) {
              _tmpPaymentProvider = null;
            } else {
              _tmpPaymentProvider = _cursor.getString(_cursorIndexOfPaymentProvider);
            }
            final String _tmpPaymentUserId;
            if (_cursor.isNull(_cursorIndexOfPaymentUserId)) {
              _tmpPaymentUserId = null;
            } else {
              _tmpPaymentUserId = _cursor.getString(_cursorIndexOfPaymentUserId);
            }
            // Built with the same 26 arguments, in the same order, as the mode 0 constructor call.
            _item = new ProfileEntity(_tmpProfileId,_tmpName,_tmpIsBot,_tmpNickname,_tmpAvatarUrl,_tmpBio,_tmpAge,_tmpInstagramNickname,_tmpTikTokNickname,_tmpYoutubeNickname,_tmpIsBlocked,_tmpAmIBlocked,_tmpIsOnline,_tmpIsPremium,_tmpMiniAvatar,_tmpIsPremiumBot,_tmpTagline,_tmpOwnerId,_tmpIsShadowBanned,_tmpGender,_tmpRefImageUrl,_tmpStripeUserId,_tmpWaveUserId,_tmpPaddleUserId,_tmpPaymentProvider,_tmpPaymentUserId);
            // Rows are appended in cursor order, so the list follows whatever ORDER BY the query
            // carries.
            _result.add(_item);
          }
          // The finally below runs after this return value is computed, so the list is complete
          // before the cursor and the query are let go.
          return _result;
        } finally {
          _cursor.close();
          // Release happens in finally, so it also follows a failed mapping or a missing column.
          // After this the query is handed back, and the instance should not be called again.
          query.release();
        }
      }
    }
  }

  // In mode 0 the query is kept across calls and only released here.
  @Override
  public void finalize() throws Throwable {
    // finalize mirrors the ownership split in call: mode 0 releases the query that call left
    // unreleased, while list mode, having released it already, only defers to the superclass
    // finalize.
    switch (mode) {
      case 0: {
        // Runs when the garbage collector finalizes the loader, so the release in mode 0 is not
        // tied to any call.
        query.release();
        break;
      }
      default: {
        // Only list mode reaches super.finalize; mode 0 does not call it.
        super.finalize();
        break;
      }
    }
  }
}
