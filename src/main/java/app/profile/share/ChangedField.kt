package app.profile.share

/** The profile fields a save reports as changed (event btn_save_user_profile_clicked). */
enum class ChangedField { FULL_NAME, BIO, PROFILE_PRIVACY }
