package app.styleables.theme;

/**
 * Attribute id arrays grouped by widget, each kept in ascending numeric order.
 */
public abstract class ThemeStyleables {

  /**
   * Typed-attribute lookups read values by position, so inserting or reordering an id shifts every
   * later index and reads the wrong attribute.
   */
  public static final int[] cardAttrs = {
    2130903105, 2130903117, 2130903127, 2130903128, 2130903129, 2130903130, 2130903131,
    2130903133, 2130903134, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139,
    2130903140, 2130903141, 2130903142, 2130903143, 2130903601, 2130903602, 2130903671,
    2130903828, 2130903832, 2130903910, 2130903912, 2130904297, 2130904298
  };

  /**
   * Values below the app range are platform attributes and always sort ahead of the app's own ids.
   */
  public static final int[] buttonAttrs = {
    16843072, 2130903350, 2130903638, 2130904015, 2130904023
  };

  /**
   * Several ids here also appear in other arrays; an array may share attributes, but each array
   * lists an id only once.
   */
  public static final int[] dialogAttrs = {
    16843039, 16843040, 16843840, 2130903125, 2130903150, 2130903151, 2130903152,
    2130903153, 2130903154, 2130903156, 2130903157, 2130903158, 2130903159, 2130903578,
    2130903775, 2130903776, 2130903777, 2130903923, 2130903925, 2130903926, 2130903930,
    2130904015, 2130904023, 2130904027
  };

  /**
   * The two platform ids stay first and in ascending order; adding another platform id means
   * placing it before the first app id.
   */
  public static final int[] drawerAttrs = {
    16843071, 16843072, 2130903199, 2130903200, 2130903201, 2130903203, 2130903204,
    2130903205, 2130903366, 2130903367, 2130903369, 2130903370, 2130903372
  };

  public static final int[] expandableAttrs = {
    2130903207, 2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213,
    2130903214, 2130903215, 2130903216, 2130903217
  };

  /**
   * This is the largest platform-prefixed array, with seven platform ids, so the indices of its
   * app attributes start at seven.
   */
  public static final int[] fontAttrs = {
    16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903226,
    2130903227, 2130903231, 2130903232, 2130903235, 2130903236, 2130903237, 2130903239,
    2130903240, 2130903241, 2130903242, 2130903243, 2130903244, 2130903245, 2130903250,
    2130903251, 2130903252, 2130903254, 2130903269, 2130903270, 2130903271, 2130903272,
    2130903273, 2130903274, 2130903275, 2130903478, 2130903591, 2130903605, 2130903609,
    2130903993, 2130904015, 2130904023, 2130904033, 2130904190, 2130904205
  };

  /**
   * A two-entry array gives indices 0 and 1 only; reading past them goes out of bounds.
   */
  public static final int[] gridAttrs = {2130903265, 2130903268};

  public static final int[] headerAttrs = {
    2130903266, 2130903806, 2130904013
  };

  public static final int[] imageAttrs = {2130903148, 2130903149};

  /**
   * The first entry is a platform id also used by sliderAttrs and composeAttrs, so it stays at
   * index 0 in each of them.
   */
  public static final int[] menuAttrs = {
    16842766, 2130903125, 2130903126, 2130903163, 2130903462, 2130903478, 2130903517,
    2130903518, 2130903591, 2130903603, 2130903830, 2130903966, 2130903993, 2130904015,
    2130904023, 2130904033, 2130904293
  };

  /**
   * A single-attribute array, so its only valid index is 0.
   */
  public static final int[] navAttrs = {2130903148};

  public static final int[] pickerAttrs = {
    16843017, 16843264, 2130903575
  };

  public static final int[] progressAttrs = {
    2130903118, 2130903119, 2130903120, 2130903121, 2130903125
  };

  public static final int[] rangeAttrs = {
    16843296, 16843916, 2130903454, 2130904040, 2130904041, 2130904042, 2130904043
  };

  /**
   * The repeated 2130904015 and 2130904023 pair shows up across many arrays; its position differs
   * in each, so indices cannot be copied from one array to another.
   */
  public static final int[] searchAttrs = {
    16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903125, 2130903126,
    2130903383, 2130903462, 2130903604, 2130903606, 2130903607, 2130903608, 2130903610,
    2130903611, 2130903993, 2130904015, 2130904023, 2130904089, 2130904090, 2130904254
  };

  public static final int[] sliderAttrs = {
    16842766, 2130903224, 2130904012, 2130904046
  };

  public static final int[] switchAttrs = {
    16843277, 2130903125, 2130903412, 2130903413, 2130903414, 2130903415, 2130903908,
    2130903977, 2130904323, 2130904324, 2130904325
  };

  public static final int[] tabAttrs = {
    16843191, 16843192, 16843193, 16843194, 2130903636, 2130903648, 2130903649,
    2130903656, 2130903657, 2130903662
  };

  public static final int[] textAttrs = {
    16843237, 2130903202, 2130903226, 2130903228, 2130903229, 2130903230, 2130903231,
    2130903993, 2130904015, 2130904023, 2130904080, 2130904089, 2130904090
  };

  public static final int[] toolbarAttrs = {
    16843015, 2130903188, 2130903190, 2130903192, 2130903193, 2130903197, 2130903218,
    2130903233, 2130903480, 2130903487, 2130904295
  };

  /**
   * Both ids are also in toolbarAttrs, but they sit at index 0 and 1 here rather than at their
   * toolbar positions.
   */
  public static final int[] tooltipAttrs = {2130903197, 2130904295};

  /**
   * The shared pair appears here alone, so it takes index 0 and 1.
   */
  public static final int[] viewAttrs = {2130904015, 2130904023};

  public static final int[] windowAttrs = {
    2130904215, 2130904216, 2130904217, 2130904218, 2130904272, 2130904273, 2130904274
  };

  /**
   * This differs from carouselAttrs only in its first platform id; the two arrays keep the same
   * length and the same order for the shared ids.
   */
  public static final int[] chipGroupAttrs = {
    16843958, 16844159, 2130903752
  };

  public static final int[] carouselAttrs = {
    16842804, 16844159, 2130903752
  };

  public static final int[] badgeAttrs = {
    2130903771, 2130903773, 2130903902, 2130904098, 2130904240
  };

  public static final int[] sheetAttrs = {
    16843093, 16843097, 16843173, 2130903774, 2130904015
  };

  public static final int[] checkboxAttrs = {
    2130903079, 2130903125, 2130903462, 2130903634, 2130903635, 2130903640, 2130903641,
    2130903645, 2130903646, 2130903647, 2130903659, 2130903660, 2130903661, 2130903662,
    2130903670, 2130903836
  };

  /**
   * One id, also held in headerAttrs at index 1; here it is at index 0.
   */
  public static final int[] mainAttrs = {2130903806};

  public static final int[] radioAttrs = {2130903155};

  public static final int[] spinnerAttrs = {
    2130903378, 2130903379, 2130903380, 2130903381, 2130903382, 2130903384, 2130903385,
    2130903386, 2130903387, 2130903388
  };

  public static final int[] calendarAttrs = {
    16843039, 16843040, 16843840, 2130903125, 2130903150, 2130903377, 2130904015, 2130904023
  };

  public static final int[] dividerAttrs = {
    16843039, 2130903077, 2130903097, 2130903122, 2130903125, 2130903126, 2130903462,
    2130903826, 2130904015, 2130904023
  };

  /**
   * Twelve platform ids lead, so the first app attribute sits at index 12.
   */
  public static final int[] pagerAttrs = {
    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
    16843107, 16843108, 16843692, 16844165, 2130903562, 2130903571, 2130904145, 2130904200
  };

  public static final int[] stepperAttrs = {2130904195};

  /**
   * The longest array; any edit must keep ascending order, or every later index moves.
   */
  public static final int[] composeAttrs = {
    16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903171,
    2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178,
    2130903179, 2130903180, 2130903181, 2130903389, 2130903390, 2130903391, 2130903392,
    2130903393, 2130903394, 2130903397, 2130903398, 2130903468, 2130903469, 2130903470,
    2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903481, 2130903482,
    2130903483, 2130903484, 2130903485, 2130903486, 2130903488, 2130903489, 2130903493,
    2130903586, 2130903587, 2130903588, 2130903589, 2130903595, 2130903596, 2130903597,
    2130903598, 2130903934, 2130903935, 2130903936, 2130903937, 2130903938, 2130903948,
    2130903949, 2130903950, 2130903962, 2130903963, 2130903964, 2130904015, 2130904023,
    2130904070, 2130904071, 2130904072, 2130904073, 2130904074, 2130904075, 2130904076,
    2130904102, 2130904103, 2130904104
  };

  public static final int[] alertAttrs = {
    16842804, 2130903476, 2130903477
  };
}
