/*
 * Builds, once when the class is first initialized, seven fixed lists of UI cells and publishes
 * them through static final fields. Occupation traits, occupation weights, hobby traits and hobby
 * groups are derived from their enum entries: an EntryIterator walks the entries, and each entry's
 * resource fields become one cell. Occupations, clothing options and hobbies are hand-written
 * ChipCell literals collected in an ArrayList, turned into an array and passed through E_2.j. All
 * the work happens in the static initializer, so the lists exist before any field is read, and no
 * shown code writes to them afterwards.
 */
package app.ixmerel;

import app.cells.CategorizedChipCell;
import app.cells.ChipCell;
import app.cells.ImageGridCell;
import com.cytero.rolechat.R;
import enums.EnumEntryList;
import iterators.EntryIterator;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.D_2;
import kotlin.collections.E_2;
import kotlin.collections.F_2;

/**
 * Holds only static state and is abstract, so it is never instantiated. Callers read the lists
 * straight from the fields.
 */
public abstract class CandyCatalog {
    /**
     * Holds 41 occupation chips in the order they are added below. It is the only chip list passed
     * through D_2.d after E_2.j.
     */
    public static final List occupations;
    /**
     * Holds 52 clothing chips, built from an array through E_2.j only.
     */
    public static final List clothingOptions;
    /**
     * Holds 21 hobby chips, built the same way as clothing.
     */
    public static final List hobbies;

    /**
     * Has one ImageGridCell per OccupationTrait entry, in iteration order, and passes through
     * D_2.d before it is stored.
     */
    public static final List occupationTraits;

    /**
     * Refers to the very ArrayList filled in the static block. Any caller that adds or removes an
     * item changes the list for every other reader.
     */
    public static final ArrayList hobbyTraits;
    /**
     * Has one CategorizedChipCell per HobbyGroup entry, stored as the same ArrayList object that
     * the loop fills.
     */
    public static final ArrayList hobbyGroups;
    /**
     * Has one ImageGridCell per OccupationWeight entry, stored directly as the built ArrayList.
     */
    public static final ArrayList occupationWeights;

    static {
        // Occupation traits
        EnumEntryList traitEntries = OccupationTrait.entries;
        // The result only sets the ArrayList's initial capacity. The list's contents come from the
        // loop, so a wrong capacity never changes what ends up in it.
        int traitCount = F_2.r(traitEntries, 10);
        ArrayList traitCells = new ArrayList<>(traitCount);
        // Every enum-driven list below builds its iterator with this same second argument of 2.
        EntryIterator traitIterator = new EntryIterator(traitEntries, 2);
        while (traitIterator.hasNext()) {
            // The cast depends on the iterator yielding only OccupationTrait values. Any other
            // element type would throw ClassCastException during class initialization.
            OccupationTrait trait = (OccupationTrait) traitIterator.next();
            // The image and label resources come from the trait. The null, 0.0F and 28 arguments
            // are the same for every trait cell, and hobby traits use them too.
            traitCells.add(new ImageGridCell(trait.imageRes, trait.labelRes, null, 0.0F, 28));
        }
        // The D_2.d result, not traitCells itself, becomes the published list.
        occupationTraits = D_2.d(traitCells);

        // Reused for all three literal chip lists. Each one is rebuilt by toArray before it is
        // used.
        ChipCell[] cellArray;
        // One ArrayList serves as scratch space, and later sections replace it with a new one.
        // Insertion order is the order of the resulting array.
        ArrayList cells = new ArrayList();
        // Every chip in these literal lists passes false as its third argument. The label resource
        // is the second argument.
        ChipCell chipCell = new ChipCell("\ud83d\udc86\u200d\u2642\ufe0f", R.string.candy_occupation_massage_therapist, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\uddb7", R.string.candy_occupation_dentist, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\udd57", R.string.candy_occupation_nutritionist, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udcaa", R.string.candy_occupation_fitness_coach, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\u2695\ufe0f", R.string.candy_occupation_pharmacist, false);
        cells.add(chipCell);
        // The doctor, nurse, pharmacist and gynecologist chips share one string literal and differ
        // only by label resource, so code that tells chips apart must use the label.
        chipCell = new ChipCell("\ud83d\udc69\u200d\u2695\ufe0f", R.string.candy_occupation_doctor, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\u2695\ufe0f", R.string.candy_occupation_nurse, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc87\u200d\u2640\ufe0f", R.string.candy_occupation_hairdresser, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc84", R.string.candy_occupation_makeup_artist, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\u2695\ufe0f", R.string.candy_occupation_gynecologist, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udcda", R.string.candy_occupation_librarian, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\ud83c\udffc\u200d\ud83d\udcbc", R.string.candy_occupation_secretary, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\u2763\ufe0f", R.string.candy_occupation_social_worker, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\ud83c\udf73", R.string.candy_occupation_cook, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83c\udfa8", R.string.candy_occupation_designer, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc54", R.string.candy_occupation_stylist, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\uddd8\u200d\u2640\ufe0f", R.string.candy_occupation_yoga_instructor, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\u2708\ufe0f", R.string.candy_occupation_flight_attendant, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\ud83c\udfeb", R.string.candy_occupation_teacher, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\ude92", R.string.candy_occupation_firefighter, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc6e\u200d\u2640\ufe0f", R.string.candy_occupation_police_officer, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\ude96", R.string.candy_occupation_soldier, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc83", R.string.candy_occupation_dancer, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83c\udf99\ufe0f", R.string.candy_occupation_singer_musician, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udd75\ufe0f\u200d\u2640\ufe0f", R.string.candy_occupation_spy, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\u2708\ufe0f", R.string.candy_occupation_plane_pilot, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\udd38\u200d\u2640\ufe0f", R.string.candy_occupation_professional_athlete, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udcfd\ufe0f", R.string.candy_occupation_movie_star, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udcf8", R.string.candy_occupation_photographer, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83c\udfa8", R.string.candy_occupation_artist, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udd2c", R.string.candy_occupation_scientist, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\u270d\ufe0f", R.string.candy_occupation_writer, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\ud83d\udcbc", R.string.candy_occupation_lawyer, false);
        cells.add(chipCell);
        // Reuses the social worker chip's string literal. Two further pairs also share literals,
        // flight attendant with plane pilot and teacher with life coach and kindergarten teacher.
        chipCell = new ChipCell("\u2763\ufe0f", R.string.candy_occupation_student, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\ud83c\udfeb", R.string.candy_occupation_life_coach, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\ud83c\udfeb", R.string.candy_occupation_kindergarten_teacher, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\ud83c\udf73", R.string.candy_occupation_baker, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc8d", R.string.candy_occupation_jewelry_designer, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\ud83d\ude80", R.string.candy_occupation_astronaut, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc83", R.string.candy_occupation_model, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83c\udf38", R.string.candy_occupation_florist, false);
        cells.add(chipCell);
        // Passing a zero-length ChipCell array makes toArray allocate a correctly typed array
        // sized to the list, here 41 elements in insertion order.
        cellArray = (ChipCell[]) cells.toArray(new ChipCell[0]);
        // Chains E_2.j and then D_2.d over the array. Clothing and hobbies below use only E_2.j.
        occupations = D_2.d(E_2.j(cellArray));

        // Occupation weights
        EnumEntryList weightEntries = OccupationWeight.entries;
        // As with traits, this value only presizes weightCells.
        int weightCount = F_2.r(weightEntries, 10);
        ArrayList weightCells = new ArrayList<>(weightCount);
        EntryIterator weightIterator = new EntryIterator(weightEntries, 2);
        while (weightIterator.hasNext()) {
            OccupationWeight weight = (OccupationWeight) weightIterator.next();
            // Weights differ from the trait cells only in the last two arguments, 2.0F and 12 in
            // place of 0.0F and 28.
            weightCells.add(new ImageGridCell(weight.imageRes, weight.labelRes, null, 2.0F, 12));
        }
        // No wrapping call is made here, so the field holds weightCells itself.
        occupationWeights = weightCells;

        // A new list is needed so the occupation chips are not mixed into the clothing array. The
        // old array is already captured in occupations.
        cells = new ArrayList();
        // The 52 clothing chips follow in display order. Several of them reuse a string literal,
        // such as the four dress-type entries.
        chipCell = new ChipCell("\ud83d\udc59", R.string.candy_clothing_bikini, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc57", R.string.candy_clothing_skirt, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udce3", R.string.candy_clothing_cheerleader, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc57", R.string.candy_clothing_pencil_dress, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc57", R.string.candy_clothing_long_dress, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\u26f9\ufe0f\u200d\u2640\ufe0f", R.string.candy_clothing_basketball_jersey, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\u26bd", R.string.candy_clothing_soccer, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83c\udfd3", R.string.candy_clothing_tennis, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\ude71", R.string.candy_clothing_swimsuit, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\udd38\u200d\u2640\ufe0f", R.string.candy_clothing_sport, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc70\u200d\u2640\ufe0f", R.string.candy_clothing_wedding_dress, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc83", R.string.candy_clothing_fancy_dress, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\uddd9\u200d\u2640\ufe0f", R.string.candy_clothing_witch, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc57", R.string.candy_clothing_summer_dress, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc59", R.string.candy_clothing_lingerie, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\udde4", R.string.candy_clothing_latex, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\ud83c\udfeb", R.string.candy_clothing_school, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\uddd8\u200d\u2640\ufe0f", R.string.candy_clothing_yoga, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc5e", R.string.candy_clothing_leather, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc78", R.string.candy_clothing_princess, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\ude96", R.string.candy_clothing_armor, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\udd7c", R.string.candy_clothing_lab_coat, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\udd20", R.string.candy_clothing_cowboy, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83c\udfa1", R.string.candy_clothing_carnival, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\ud83d\udcbc", R.string.candy_clothing_casual, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\u2695\ufe0f", R.string.candy_clothing_nurse, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\udd36", R.string.candy_clothing_santa, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc6e\u200d\u2640\ufe0f", R.string.candy_clothing_police, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\ud83c\udfa4", R.string.candy_clothing_steampunk, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\uddb8\u200d\u2640\ufe0f", R.string.candy_clothing_superhero, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\ud83c\udfeb", R.string.candy_clothing_teacher, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\u2694\ufe0f", R.string.candy_clothing_viking, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\ude92", R.string.candy_clothing_firefighter, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\ude96", R.string.candy_clothing_military, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\udd77", R.string.candy_clothing_ninja, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udd17", R.string.candy_clothing_prisoner, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83c\udfce", R.string.candy_clothing_race_driver, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\uddd5", R.string.candy_clothing_hijab, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83c\udfa7", R.string.candy_clothing_hiphop, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83c\udf1f", R.string.candy_clothing_pop_star, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83c\udfdd", R.string.candy_clothing_adventurer, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\u26f5", R.string.candy_clothing_sailor, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83c\udfcc\ufe0f\u200d\u2640\ufe0f", R.string.candy_clothing_golf, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc5a", R.string.candy_clothing_oversized_shirt, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\ude07", R.string.candy_clothing_angel, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\u2708\ufe0f", R.string.candy_clothing_flight_attendant, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\ude71", R.string.candy_clothing_corset, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc57", R.string.candy_clothing_maid, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\ude72", R.string.candy_clothing_leggings, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc69\u200d\ud83d\udcbc", R.string.candy_clothing_secretary, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udecc", R.string.candy_clothing_pajamas, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udc83\ud83c\udffd", R.string.candy_clothing_belly_dancer, false);
        cells.add(chipCell);
        // Here the list has 52 entries, so toArray yields a 52-element ChipCell array.
        cellArray = (ChipCell[]) cells.toArray(new ChipCell[0]);
        // Unlike occupations, clothing skips the D_2.d step.
        clothingOptions = E_2.j(cellArray);

        // Hobbies groups
        EnumEntryList groupEntries = HobbyGroup.entries;
        // Presizes groupCells, as in the sections above.
        int groupCount = F_2.r(groupEntries, 10);
        ArrayList groupCells = new ArrayList<>(groupCount);
        EntryIterator groupIterator = new EntryIterator(groupEntries, 2);
        while (groupIterator.hasNext()) {
            HobbyGroup group = (HobbyGroup) groupIterator.next();
            // Unlike the other enum sections, each group carries its own string, name resource,
            // category resource and key straight into a CategorizedChipCell, so two groups with
            // equal keys would yield two cells.
            groupCells.add(new CategorizedChipCell(group.emoji, group.nameRes, group.categoryRes, group.key));
        }
        // Published as the raw ArrayList, in HobbyGroup iteration order.
        hobbyGroups = groupCells;

        // Hobby Traits
        EnumEntryList hobbyTraitEntries = HobbyTrait.entries;
        // Presizes hobbyTraitCells, just as for occupation traits.
        int hobbyTraitCount = F_2.r(hobbyTraitEntries, 10);
        ArrayList hobbyTraitCells = new ArrayList<>(hobbyTraitCount);
        EntryIterator hobbyTraitIterator = new EntryIterator(hobbyTraitEntries, 2);
        while (hobbyTraitIterator.hasNext()) {
            HobbyTrait hobbyTrait = (HobbyTrait) hobbyTraitIterator.next();
            // Uses the same fixed null, 0.0F and 28 arguments as occupation traits, so both trait
            // grids share one cell configuration.
            hobbyTraitCells.add(new ImageGridCell(hobbyTrait.imageRes, hobbyTrait.labelRes, null, 0.0F, 28));
        }
        // Unlike occupationTraits, this list is stored without passing through D_2.d.
        hobbyTraits = hobbyTraitCells;

        // Hobbies
        cells = new ArrayList();
        chipCell = new ChipCell("\ud83e\udd38\u200d\u2640\ufe0f", R.string.candy_hobby_fitness, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\udd33", R.string.candy_hobby_vlogging, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\u2708\ufe0f", R.string.candy_hobby_travel, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\u26f0\ufe0f", R.string.candy_hobby_hike, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udd79\ufe0f", R.string.candy_hobby_games, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83c\udf89", R.string.candy_hobby_parties, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udcfa", R.string.candy_hobby_series, false);
        cells.add(chipCell);
        // The series, netflix and anime chips share one literal, and the art and volunteering
        // chips share another, so only the label resource tells them apart.
        chipCell = new ChipCell("\ud83d\udcfa", R.string.candy_hobby_netflix, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udcfa", R.string.candy_hobby_anime, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\uddb9\u200d\u2640\ufe0f", R.string.candy_hobby_cosplay, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udcda", R.string.candy_hobby_manga, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\udde0", R.string.candy_hobby_self_development, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\u270d\ufe0f", R.string.candy_hobby_writing, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\ude9a", R.string.candy_hobby_diy_craft, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\udd6c", R.string.candy_hobby_vegan, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\udcf8", R.string.candy_hobby_photography, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83c\udfa8", R.string.candy_hobby_volunteering, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83d\ude97", R.string.candy_hobby_cars, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83c\udfa8", R.string.candy_hobby_art, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\udd4b", R.string.candy_hobby_martial_arts, false);
        cells.add(chipCell);
        chipCell = new ChipCell("\ud83e\uddd8\u200d\u2640\ufe0f", R.string.candy_hobby_yoga, false);
        cells.add(chipCell);
        // This is the last literal list. After this assignment all seven static final fields are
        // set, so class initialization can finish.
        cellArray = (ChipCell[]) cells.toArray(new ChipCell[0]);
        // Like clothingOptions, the hobby list passes through E_2.j only.
        hobbies = E_2.j(cellArray);
    }
}
