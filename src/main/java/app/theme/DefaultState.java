package app.theme;

public final class DefaultState extends LabelStyle {
  public static final int $stable = 0;
  /**
   * The private constructor makes this the only instance.
   */
  public static final DefaultState INSTANCE = new DefaultState();
  
  private DefaultState() {
    // 511 flags all nine leading arguments as defaulted
    super(null, null, 0, null, null, null, null, null, null, 511, null);
  }
}
