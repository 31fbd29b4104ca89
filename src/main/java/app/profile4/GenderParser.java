/*
 * Supplies the Gender serializer, which is created lazily on first use, and maps a gender string
 * to a Gender value. Null input gives null instead of a default.
 */
package app.profile4;

import kotlin.Lazy;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class GenderParser {
   @NotNull
   public final KSerializer serializer() {
      Lazy serializer = Gender.lazySerializer;
      return (KSerializer)serializer.getValue();
   }

   // case-insensitive; anything but MALE or FEMALE maps to OTHER
   public static Gender parseGender(String gender) {
      // For example, "Female" gives FEMALE and "x" gives OTHER.
      return gender == null ? null : (kotlin.text.StringsKt.equals("MALE", gender, true) ? Gender.MALE : (kotlin.text.StringsKt.equals("FEMALE", gender, true) ? Gender.FEMALE : Gender.OTHER));
   }
}
