/*
 * Supplies the style options offered for a gender, and a page size for showing them. MALE and
 * FEMALE each have a fixed list. UNSPECIFIED calls back into both and mixes them, so its result
 * depends on those two lists and on StyleOption.seed.
 */
package app.di4

import welratro.StyleOption
import app.profile4.Gender
import kotlin.random.Random

class StyleOptionsProvider {

    companion object {

        @JvmStatic
        fun optionsFor(gender: Gender): List<StyleOption> {
            return when (gender) {

                Gender.MALE -> listOf(
                    StyleOption.KPop,
                    StyleOption.SuitV2,
                    StyleOption.Mafia,
                    StyleOption.Military,
                    StyleOption.Superhero,
                    StyleOption.Knight,
                    StyleOption.Vampire,
                    StyleOption.Royal,
                    StyleOption.Wild,
                    StyleOption.Romantic
                )

                Gender.FEMALE -> listOf(
                    StyleOption.SchoolUniform,
                    StyleOption.ForestNymph,
                    StyleOption.MedievalOutfit,
                    StyleOption.SportOutfit,
                    StyleOption.FashionStreetstyle,
                    StyleOption.SuperheroCostume,
                    StyleOption.WarriorQueen,
                    StyleOption.PajamasMood,
                    StyleOption.DailyBase,
                    StyleOption.FantasyVersion,
                    StyleOption.Cyberpunk,
                    StyleOption.CozyWear,
                    StyleOption.CocktailDress,
                    StyleOption.OfficeOutfit,
                    StyleOption.ClassicBlackDress,
                    StyleOption.LatexJumpsuit,
                    StyleOption.PoliceUniform,
                    StyleOption.MedicalUniform,
                    StyleOption.Angel,
                    StyleOption.Demon
                )

                Gender.UNSPECIFIED -> {
                    // Half of each gender's options, shuffled with the shared seed
                    val male = optionsFor(Gender.MALE).shuffled(Random(StyleOption.seed))
                    val female = optionsFor(Gender.FEMALE).shuffled(Random(StyleOption.seed))
                    // Each list is shuffled with a fresh Random built from the same seed, so for a
                    // given seed the mix is the same on every call. Integer halving keeps 10 / 2 =
                    // 5 male and 20 / 2 = 10 female options, 15 in all, with the male ones first.
                    male.take(male.size / 2) + female.take(female.size / 2)
                }
            }
        }
    }

    /**
     * Only a total of exactly 7 gets a page size of 6; every other count, including 0, gets 3.
     */
    fun pageSizeFor(totalItems: Int): Int =
        if (totalItems == 7) 6 else 3
}
