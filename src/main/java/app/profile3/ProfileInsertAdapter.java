/*
 * Supplies the SQL text and the per-row value binding for writing a ProfileEntity into the
 * profiles table, with the conflict clause chosen by mode. The database goes to the i_2 base in
 * the constructor. d returns the INSERT statement, and f fills slots 1 to 26 from one entity in
 * the same column order the statement lists. A null field is passed to T with only its slot
 * number, booleans go in as 1 or 0, and gender is passed through ImageSource.genderToString with
 * converters.
 */
package app.profile3;

import com.cytero.rolechat.data.database.profile.ProfilesDatabase;

import u3.i_2;

/**
 * Both modes share one binding routine; only the OR IGNORE or OR REPLACE clause returned by d
 * changes, so one class serves both kinds of insert.
 */
public final class ProfileInsertAdapter extends i_2 {
  // 0 selects INSERT OR IGNORE, any other value INSERT OR REPLACE.
  public final int mode;
  /**
   * Holds the object passed to ImageSource.genderToString when a gender is written; mode does not
   * change how it is used.
   */
  public final ImageSource converters;

  /**
   * mode is stored as given and never checked, so any value other than 0, such as 1 or -1, takes
   * the replace branch of d and the default branch of f.
   */
  public ProfileInsertAdapter(final ImageSource converters, final ProfilesDatabase __db, final int mode) {
    // The database goes only to the i_2 base; the adapter keeps no reference of its own.
    super(__db);
    this.mode = mode;
    this.converters = converters;
  }

  /**
   * Returns one of two fixed strings that differ only in the conflict keyword, so a column added
   * to one must also be added to the other and to both branches of f at the matching slot.
   */
  @Override
  public final String d() {
    switch (mode) {
      case 0: {
        // On a constraint conflict SQLite skips the new row and keeps the stored one.
        return "INSERT OR IGNORE INTO `profiles` (`id`,`name`,`isBot`,`nickname`,`avatarUrl`,`bio`,`age`,`instagramNickname`,`tikTokNickname`,`youtubeNickname`,`isBlocked`,`amIBlocked`,`isOnline`,`isPremium`,`miniAvatar`,`isPremiumBot`,`tagline`,`ownerId`,`isShadowBanned`,`gender`,`refImageUrl`,`stripeUserId`,`waveUserId`,`paddleUserId`,`paymentProvider`,`paymentUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      default: {
        // On a uniqueness conflict SQLite deletes the stored row and inserts this one, so every
        // column is overwritten, including those bound as null here.
        return "INSERT OR REPLACE INTO `profiles` (`id`,`name`,`isBot`,`nickname`,`avatarUrl`,`bio`,`age`,`instagramNickname`,`tikTokNickname`,`youtubeNickname`,`isBlocked`,`amIBlocked`,`isOnline`,`isPremium`,`miniAvatar`,`isPremiumBot`,`tagline`,`ownerId`,`isShadowBanned`,`gender`,`refImageUrl`,`stripeUserId`,`waveUserId`,`paddleUserId`,`paymentProvider`,`paymentUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }
  }

  /**
   * Binds one entity to the statement by slot number; slot n is the nth column listed by d, from
   * id at 1 to paymentUserId at 26. The value arrives as Object and is cast, so anything that is
   * not a ProfileEntity fails with ClassCastException before any slot is touched.
   */
  @Override
  public final void f(final z3.i_2 statement, final Object value) {
    final int selectedMode = mode;
    // Both branches bind identically; this switch only mirrors the one in d.
    switch (selectedMode) {
      case 0: {
        final ProfileEntity entity = (ProfileEntity) value;
        // Slot 1 takes the id with no null check, unlike the optional text fields.
        statement.A(1, entity.profileId);
        // Each optional text field follows this pattern: a null value calls T with just the slot
        // number, otherwise i gets the slot and the text, so i is never handed null.
        if (entity.name == null) {
          statement.T(2);
        } else {
          statement.i(2, entity.name);
        }
        final int isBotFlag;
        // Booleans are written as integers: true becomes 1 and false becomes 0, so a bot profile
        // puts 1 in slot 3. The loader reads any non-zero value back as true.
        isBotFlag = entity.isBot ? 1 : 0;
        statement.A(3, isBotFlag);
        if (entity.nickname == null) {
          statement.T(4);
        } else {
          statement.i(4, entity.nickname);
        }
        if (entity.avatarUrl == null) {
          statement.T(5);
        } else {
          statement.i(5, entity.avatarUrl);
        }
        if (entity.bio == null) {
          statement.T(6);
        } else {
          statement.i(6, entity.bio);
        }
        // age is an Integer, so null and 0 stay distinct: null goes to T, while an age of 0 is
        // unboxed and passed to A as 0.
        if (entity.age == null) {
          statement.T(7);
        } else {
          statement.A(7, entity.age.intValue());
        }
        if (entity.instagramNickname == null) {
          statement.T(8);
        } else {
          statement.i(8, entity.instagramNickname);
        }
        if (entity.tikTokNickname == null) {
          statement.T(9);
        } else {
          statement.i(9, entity.tikTokNickname);
        }
        if (entity.youtubeNickname == null) {
          statement.T(10);
        } else {
          statement.i(10, entity.youtubeNickname);
        }
        final int isBlockedFlag;
        isBlockedFlag = entity.isBlocked ? 1 : 0;
        statement.A(11, isBlockedFlag);
        final int amIBlockedFlag;
        amIBlockedFlag = entity.amIBlocked ? 1 : 0;
        statement.A(12, amIBlockedFlag);
        final int isOnlineFlag;
        isOnlineFlag = entity.isOnline ? 1 : 0;
        statement.A(13, isOnlineFlag);
        final int isPremiumFlag;
        isPremiumFlag = entity.isPremium ? 1 : 0;
        statement.A(14, isPremiumFlag);
        if (entity.miniAvatar == null) {
          statement.T(15);
        } else {
          statement.i(15, entity.miniAvatar);
        }
        final int isPremiumBotFlag;
        isPremiumBotFlag = entity.isPremiumBot ? 1 : 0;
        statement.A(16, isPremiumBotFlag);
        if (entity.tagline == null) {
          statement.T(17);
        } else {
          statement.i(17, entity.tagline);
        }
        // ownerId may be null and then goes to T; otherwise A receives it, as it does the id in
        // slot 1.
        if (entity.ownerId == null) {
          statement.T(18);
        } else {
          statement.A(18, entity.ownerId);
        }
        final int isShadowBannedFlag;
        isShadowBannedFlag = entity.isShadowBanned ? 1 : 0;
        statement.A(19, isShadowBannedFlag);
        // gender is converted to text by ImageSource.genderToString with converters before it
        // reaches i; a null gender skips the conversion and goes to T.
        if (entity.gender == null) {
          statement.T(20);
        } else {
          statement.i(20, ImageSource.genderToString(converters, entity.gender));
        }
        if (entity.refImageUrl == null) {
          statement.T(21);
        } else {
          statement.i(21, entity.refImageUrl);
        }
        if (entity.stripeUserId == null) {
          statement.T(22);
        } else {
          statement.i(22, entity.stripeUserId);
        }
        if (entity.waveUserId == null) {
          statement.T(23);
        } else {
          statement.i(23, entity.waveUserId);
        }
        if (entity.paddleUserId == null) {
          statement.T(24);
        } else {
          statement.i(24, entity.paddleUserId);
        }
        if (entity.paymentProvider == null) {
          statement.T(25);
        } else {
          statement.i(25, entity.paymentProvider);
        }
        if (entity.paymentUserId == null) {
          statement.T(26);
        } else {
          statement.i(26, entity.paymentUserId);
        }
        // Without this break, the mode 0 path would fall into the default branch and bind all 26
        // slots a second time.
        break;
      }
      // Reached for every mode other than 0; the value is cast and bound exactly as above, slot
      // for slot.
      default: {
        final ProfileEntity entity = (ProfileEntity) value;
        statement.A(1, entity.profileId);
        if (entity.name == null) {
          statement.T(2);
        } else {
          statement.i(2, entity.name);
        }
        final int isBotFlag;
        isBotFlag = entity.isBot ? 1 : 0;
        statement.A(3, isBotFlag);
        if (entity.nickname == null) {
          statement.T(4);
        } else {
          statement.i(4, entity.nickname);
        }
        if (entity.avatarUrl == null) {
          statement.T(5);
        } else {
          statement.i(5, entity.avatarUrl);
        }
        if (entity.bio == null) {
          statement.T(6);
        } else {
          statement.i(6, entity.bio);
        }
        if (entity.age == null) {
          statement.T(7);
        } else {
          statement.A(7, entity.age.intValue());
        }
        if (entity.instagramNickname == null) {
          statement.T(8);
        } else {
          statement.i(8, entity.instagramNickname);
        }
        if (entity.tikTokNickname == null) {
          statement.T(9);
        } else {
          statement.i(9, entity.tikTokNickname);
        }
        if (entity.youtubeNickname == null) {
          statement.T(10);
        } else {
          statement.i(10, entity.youtubeNickname);
        }
        final int isBlockedFlag;
        isBlockedFlag = entity.isBlocked ? 1 : 0;
        statement.A(11, isBlockedFlag);
        final int amIBlockedFlag;
        amIBlockedFlag = entity.amIBlocked ? 1 : 0;
        statement.A(12, amIBlockedFlag);
        final int isOnlineFlag;
        isOnlineFlag = entity.isOnline ? 1 : 0;
        statement.A(13, isOnlineFlag);
        final int isPremiumFlag;
        isPremiumFlag = entity.isPremium ? 1 : 0;
        statement.A(14, isPremiumFlag);
        if (entity.miniAvatar == null) {
          statement.T(15);
        } else {
          statement.i(15, entity.miniAvatar);
        }
        final int isPremiumBotFlag;
        isPremiumBotFlag = entity.isPremiumBot ? 1 : 0;
        statement.A(16, isPremiumBotFlag);
        if (entity.tagline == null) {
          statement.T(17);
        } else {
          statement.i(17, entity.tagline);
        }
        if (entity.ownerId == null) {
          statement.T(18);
        } else {
          statement.A(18, entity.ownerId);
        }
        final int isShadowBannedFlag;
        isShadowBannedFlag = entity.isShadowBanned ? 1 : 0;
        statement.A(19, isShadowBannedFlag);
        if (entity.gender == null) {
          statement.T(20);
        } else {
          statement.i(20, ImageSource.genderToString(converters, entity.gender));
        }
        if (entity.refImageUrl == null) {
          statement.T(21);
        } else {
          statement.i(21, entity.refImageUrl);
        }
        if (entity.stripeUserId == null) {
          statement.T(22);
        } else {
          statement.i(22, entity.stripeUserId);
        }
        if (entity.waveUserId == null) {
          statement.T(23);
        } else {
          statement.i(23, entity.waveUserId);
        }
        if (entity.paddleUserId == null) {
          statement.T(24);
        } else {
          statement.i(24, entity.paddleUserId);
        }
        if (entity.paymentProvider == null) {
          statement.T(25);
        } else {
          statement.i(25, entity.paymentProvider);
        }
        if (entity.paymentUserId == null) {
          statement.T(26);
        } else {
          statement.i(26, entity.paymentUserId);
        }
        break;
      }
    }
  }
}
