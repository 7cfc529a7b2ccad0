package app.styleables.extra;

/**
 * Each array lists attribute ids in a fixed order, so an index into the array is the position of
 * that attribute.
 */
public abstract class ExtraStyleables {

  /**
   * Both ids fall in the app's own attribute range, none from the platform.
   */
  public static final int[] chipAttrs = {2130903666, 2130904086};

  /**
   * The single platform attribute comes first because the array is sorted in ascending order.
   */
  public static final int[] listAttrs = {
    16842931, 2130903679, 2130903680, 2130903681, 2130903730, 2130903740, 2130903741
  };
}
