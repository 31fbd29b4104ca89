/*
 * A link result that shows a premium banner for one gender; two banners are equal exactly when
 * their genders are equal.
 */
package app.chat5

import app.profile4.Gender

class PremiumBanner(val gender: Gender) : LinkResult {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (other is PremiumBanner) && this.gender == other.gender
    }

    override fun hashCode(): Int {
        return this.gender.hashCode()
    }

    override fun toString(): String {
        return "PremiumBanner(gender=" + this.gender + ")"
    }
}
