/*
 * Maps several hundred color names to int identifiers held in public static fields of one class,
 * which other code reads as ColorResources.name wherever a color is looked up by number. Nothing
 * here is computed: each value is an int literal whose upper half is 0x7f06, and the lower half
 * climbs as the names go down the list. Names are laid out in character-code order, so the names
 * that start with an uppercase letter all come before the lowercase ones. The fields are not
 * final, so they are read from this class at run time, and an assignment to one is seen by every
 * later reader.
 */
package app.resources7;

/**
 * The class is abstract but has no abstract members and no declared constructor, so it cannot be
 * created with new, though a subclass could be; all access goes through the static fields. The
 * first read of any field triggers class initialization, which runs the initializers in
 * declaration order; each initializer is a literal, so no field depends on another. Because none
 * is final, none is a constant expression: a switch cannot use these fields as case labels, and
 * other classes do not copy the numbers into themselves at compile time.
 */
public abstract class ColorResources{
	
	/**
	 * BG_Primary sits at the bottom of the range with lower half 0x0000, and BG_Secondary follows
	 * at 0x0001. The uppercase-prefixed names from here through Text_WarningPressed form one run
	 * of 338 fields, valued 0x7f060000 to 0x7f060151 with no skipped number. Within that run a
	 * field's value minus 0x7f060000 equals its position counted from zero; for example,
	 * BTN_Border is the third field and holds 0x7f060002.
	 */
	public static int BG_Primary=0x7f060000;
	
	public static int BG_Secondary=0x7f060001;
	
	/**
	 * The BTN_ run holds 61 fields, from 0x7f060002 through 0x7f06003e. Most base names come in
	 * triples: the bare name, then Hovered, then Pressed, in that order because 'H' sorts before
	 * 'P'. Example: BTN_Border is 0x02, BTN_BorderHovered is 0x03 and BTN_BorderPressed is 0x04,
	 * so the pressed value is the base plus two. That arithmetic is only a side effect of the
	 * sorting and nothing in the class enforces it, so code should name the field rather than add
	 * an offset.
	 */
	public static int BTN_Border=0x7f060002;
	
	public static int BTN_BorderHovered=0x7f060003;
	
	public static int BTN_BorderPressed=0x7f060004;
	
	/**
	 * BTN_BorderSubdued sorts after BTN_BorderPressed because 'S' follows 'P'. This splits the
	 * Border family into three triples: 0x02..0x04 for the plain variant, 0x05..0x07 for Subdued
	 * and 0x08..0x0a for Subtle. A new name belonging to this family would fit between Pressed and
	 * Subdued if it is to keep the character order the rest of the list follows.
	 */
	public static int BTN_BorderSubdued=0x7f060005;
	
	public static int BTN_BorderSubduedHovered=0x7f060006;
	
	public static int BTN_BorderSubduedPressed=0x7f060007;
	
	public static int BTN_BorderSubtle=0x7f060008;
	
	public static int BTN_BorderSubtleHovered=0x7f060009;
	
	public static int BTN_BorderSubtlePressed=0x7f06000a;
	
	/**
	 * BTN_Clear, BTN_ClearHovered and BTN_ClearPressed hold 0x0b, 0x0c and 0x0d. In decimal the
	 * Clear triple sits at offsets 11, 12 and 13 from 0x7f060000, which matches its position in
	 * the list because no number is skipped before Text_WarningPressed.
	 */
	public static int BTN_Clear=0x7f06000b;
	
	public static int BTN_ClearHovered=0x7f06000c;
	
	public static int BTN_ClearPressed=0x7f06000d;
	
	/**
	 * The four Disabled names do not form a hovered/pressed triple. They are four separate fields
	 * at 0x0e through 0x11, ordered Disabled, DisabledAccent, DisabledOntint and DisabledSubdued
	 * by character code. The spelling "Ontint" here differs in case from "OnTint" in BTN_OnTint
	 * below; Java names are case-sensitive, so the two spellings are distinct identifiers and code
	 * must use each exactly as written.
	 */
	public static int BTN_Disabled=0x7f06000e;
	
	public static int BTN_DisabledAccent=0x7f06000f;
	
	public static int BTN_DisabledOntint=0x7f060010;
	
	public static int BTN_DisabledSubdued=0x7f060011;
	
	/**
	 * BTN_Error and its Hovered and Pressed variants take 0x12, 0x13 and 0x14, and the Inverse
	 * triple that follows takes 0x15 to 0x17. Each triple starts three above the previous one, for
	 * example 0x12 + 3 = 0x15.
	 */
	public static int BTN_Error=0x7f060012;
	
	public static int BTN_ErrorHovered=0x7f060013;
	
	public static int BTN_ErrorPressed=0x7f060014;
	
	public static int BTN_Inverse=0x7f060015;
	
	public static int BTN_InverseHovered=0x7f060016;
	
	public static int BTN_InversePressed=0x7f060017;
	
	/**
	 * The Lined names come in four triples, OnTint, Primary, Secondary and Warning, from 0x18 to
	 * 0x23. Because "LinedOnTint" sorts before "LinedPrimary" ('O' before 'P'), BTN_LinedOnTint is
	 * 0x18 and BTN_LinedPrimary is 0x1b.
	 */
	public static int BTN_LinedOnTint=0x7f060018;
	
	public static int BTN_LinedOnTintHovered=0x7f060019;
	
	public static int BTN_LinedOnTintPressed=0x7f06001a;
	
	public static int BTN_LinedPrimary=0x7f06001b;
	
	public static int BTN_LinedPrimaryHovered=0x7f06001c;
	
	public static int BTN_LinedPrimaryPressed=0x7f06001d;
	
	public static int BTN_LinedSecondary=0x7f06001e;
	
	public static int BTN_LinedSecondaryHovered=0x7f06001f;
	
	public static int BTN_LinedSecondaryPressed=0x7f060020;
	
	public static int BTN_LinedWarning=0x7f060021;
	
	public static int BTN_LinedWarningHovered=0x7f060022;
	
	public static int BTN_LinedWarningPressed=0x7f060023;
	
	/**
	 * OnTint and OnTintSubdued take two triples, 0x24..0x26 and 0x27..0x29. BTN_OnTintSubdued
	 * follows BTN_OnTintPressed because the two share a prefix and 'S' comes after 'P'.
	 */
	public static int BTN_OnTint=0x7f060024;
	
	public static int BTN_OnTintHovered=0x7f060025;
	
	public static int BTN_OnTintPressed=0x7f060026;
	
	public static int BTN_OnTintSubdued=0x7f060027;
	
	public static int BTN_OnTintSubduedHovered=0x7f060028;
	
	public static int BTN_OnTintSubduedPressed=0x7f060029;
	
	/**
	 * The Primary family has three triples: plain at 0x2a..0x2c, Subdued at 0x2d..0x2f and Subtle
	 * at 0x30..0x32. "Subdued" and "Subtle" first differ at their fourth letter, and 'd' sorts
	 * before 't', which fixes that order.
	 */
	public static int BTN_Primary=0x7f06002a;
	
	public static int BTN_PrimaryHovered=0x7f06002b;
	
	public static int BTN_PrimaryPressed=0x7f06002c;
	
	public static int BTN_PrimarySubdued=0x7f06002d;
	
	public static int BTN_PrimarySubduedHovered=0x7f06002e;
	
	public static int BTN_PrimarySubduedPressed=0x7f06002f;
	
	public static int BTN_PrimarySubtle=0x7f060030;
	
	public static int BTN_PrimarySubtleHovered=0x7f060031;
	
	public static int BTN_PrimarySubtlePressed=0x7f060032;
	
	/**
	 * Secondary has a plain triple at 0x33..0x35 and a Subtle triple at 0x36..0x38. This run has
	 * no Secondary Subdued name, so BTN_SecondarySubtle comes directly after BTN_SecondaryPressed.
	 */
	public static int BTN_Secondary=0x7f060033;
	
	public static int BTN_SecondaryHovered=0x7f060034;
	
	public static int BTN_SecondaryPressed=0x7f060035;
	
	public static int BTN_SecondarySubtle=0x7f060036;
	
	public static int BTN_SecondarySubtleHovered=0x7f060037;
	
	public static int BTN_SecondarySubtlePressed=0x7f060038;
	
	/**
	 * The Tertiary triple (0x39..0x3b) and the Warning triple (0x3c..0x3e) close the BTN_ run.
	 * BTN_WarningPressed at 0x3e is the last button value, and Field_Active takes the next number,
	 * 0x3f.
	 */
	public static int BTN_Tertiary=0x7f060039;
	
	public static int BTN_TertiaryHovered=0x7f06003a;
	
	public static int BTN_TertiaryPressed=0x7f06003b;
	
	public static int BTN_Warning=0x7f06003c;
	
	public static int BTN_WarningHovered=0x7f06003d;
	
	public static int BTN_WarningPressed=0x7f06003e;
	
	/**
	 * Six Field_ names take 0x3f to 0x44. Field_Lined and Field_LinedDisabled are adjacent because
	 * the second extends the first. Field_BG is followed by Field_DisabledBG and then Field_Error
	 * because 'B' sorts before 'D' and 'D' before 'E'.
	 */
	public static int Field_Active=0x7f06003f;
	
	public static int Field_BG=0x7f060040;
	
	public static int Field_DisabledBG=0x7f060041;
	
	public static int Field_Error=0x7f060042;
	
	public static int Field_Lined=0x7f060043;
	
	public static int Field_LinedDisabled=0x7f060044;
	
	/**
	 * Eighteen Indicator_ names span 0x45 to 0x56. Most start with Active or Inactive followed by
	 * a qualifier, and the Active names come first because 'A' sorts before 'I'. Example:
	 * Indicator_ActivePrimary is 0x4a and Indicator_InactivePrimary is 0x4f, five apart.
	 */
	public static int Indicator_ActiveAccent=0x7f060045;
	
	public static int Indicator_ActiveAccentDisabled=0x7f060046;
	
	public static int Indicator_ActiveAccentSubtle=0x7f060047;
	
	public static int Indicator_ActiveDisabled=0x7f060048;
	
	public static int Indicator_ActiveOnTint=0x7f060049;
	
	public static int Indicator_ActivePrimary=0x7f06004a;
	
	public static int Indicator_ActiveSecondary=0x7f06004b;
	
	public static int Indicator_ActiveSecondarySubdued=0x7f06004c;
	
	public static int Indicator_InactiveDisabled=0x7f06004d;
	
	public static int Indicator_InactiveOnTint=0x7f06004e;
	
	public static int Indicator_InactivePrimary=0x7f06004f;
	
	public static int Indicator_InactiveQuaternary=0x7f060050;
	
	public static int Indicator_InactiveSecondary=0x7f060051;
	
	public static int Indicator_InactiveTertiary=0x7f060052;
	
	/**
	 * Indicator_SelectoFG and Indicator_SelectorBG share the letters "Selecto". After that the
	 * first continues with an uppercase 'F' and the second with a lowercase 'r', so the first
	 * sorts first and takes 0x53, with the second at 0x54. Both must be referenced exactly as
	 * spelled.
	 */
	public static int Indicator_SelectoFG=0x7f060053;
	
	public static int Indicator_SelectorBG=0x7f060054;
	
	/**
	 * Indicator_Warning and Indicator_WarningDisabled, at 0x55 and 0x56, close the Indicator_ run.
	 */
	public static int Indicator_Warning=0x7f060055;
	
	public static int Indicator_WarningDisabled=0x7f060056;
	
	/**
	 * The IxBG_ run holds 80 fields, 0x57 to 0xa6, in 20 families of four. Each family lists its
	 * states as Disabled, Enabled, Hovered and Pressed, which is plain character order of the
	 * suffixes, so within a family the values are base, base+1, base+2 and base+3. Example:
	 * IxBG_BgClear_Disabled is 0x57 and IxBG_BgClear_Pressed is 0x57 + 3 = 0x5a. The families
	 * themselves are sorted by their middle word.
	 */
	public static int IxBG_BgClear_Disabled=0x7f060057;
	
	public static int IxBG_BgClear_Enabled=0x7f060058;
	
	public static int IxBG_BgClear_Hovered=0x7f060059;
	
	public static int IxBG_BgClear_Pressed=0x7f06005a;
	
	public static int IxBG_BgClickNormal_Disabled=0x7f06005b;
	
	public static int IxBG_BgClickNormal_Enabled=0x7f06005c;
	
	public static int IxBG_BgClickNormal_Hovered=0x7f06005d;
	
	public static int IxBG_BgClickNormal_Pressed=0x7f06005e;
	
	public static int IxBG_BgErrorDisabledAccent_Disabled=0x7f06005f;
	
	public static int IxBG_BgErrorDisabledAccent_Enabled=0x7f060060;
	
	public static int IxBG_BgErrorDisabledAccent_Hovered=0x7f060061;
	
	public static int IxBG_BgErrorDisabledAccent_Pressed=0x7f060062;
	
	public static int IxBG_BgInverse_Disabled=0x7f060063;
	
	public static int IxBG_BgInverse_Enabled=0x7f060064;
	
	public static int IxBG_BgInverse_Hovered=0x7f060065;
	
	public static int IxBG_BgInverse_Pressed=0x7f060066;
	
	/**
	 * IxBG_BgOntintSubdued_* comes before IxBG_BgOntint_* even though it is the longer name. After
	 * "BgOntint" the next characters are 'S' and '_', and 'S' has the lower code. So the Subdued
	 * family takes 0x67..0x6a and the plain Ontint family takes 0x6b..0x6e. The same rule places
	 * each plain family in this run after its longer siblings, for example BgPrimary after
	 * BgPrimarySubtle.
	 */
	public static int IxBG_BgOntintSubdued_Disabled=0x7f060067;
	
	public static int IxBG_BgOntintSubdued_Enabled=0x7f060068;
	
	public static int IxBG_BgOntintSubdued_Hovered=0x7f060069;
	
	public static int IxBG_BgOntintSubdued_Pressed=0x7f06006a;
	
	public static int IxBG_BgOntint_Disabled=0x7f06006b;
	
	public static int IxBG_BgOntint_Enabled=0x7f06006c;
	
	public static int IxBG_BgOntint_Hovered=0x7f06006d;
	
	public static int IxBG_BgOntint_Pressed=0x7f06006e;
	
	/**
	 * Four Outlined families follow, Ontint, Primary, Secondary and Warning, with their Disabled
	 * states at 0x6f, 0x73, 0x77 and 0x7b. Each family starts four above the previous one because
	 * each holds four fields.
	 */
	public static int IxBG_BgOutlinedOntint_Disabled=0x7f06006f;
	
	public static int IxBG_BgOutlinedOntint_Enabled=0x7f060070;
	
	public static int IxBG_BgOutlinedOntint_Hovered=0x7f060071;
	
	public static int IxBG_BgOutlinedOntint_Pressed=0x7f060072;
	
	public static int IxBG_BgOutlinedPrimary_Disabled=0x7f060073;
	
	public static int IxBG_BgOutlinedPrimary_Enabled=0x7f060074;
	
	public static int IxBG_BgOutlinedPrimary_Hovered=0x7f060075;
	
	public static int IxBG_BgOutlinedPrimary_Pressed=0x7f060076;
	
	public static int IxBG_BgOutlinedSecondary_Disabled=0x7f060077;
	
	public static int IxBG_BgOutlinedSecondary_Enabled=0x7f060078;
	
	public static int IxBG_BgOutlinedSecondary_Hovered=0x7f060079;
	
	public static int IxBG_BgOutlinedSecondary_Pressed=0x7f06007a;
	
	public static int IxBG_BgOutlinedWarning_Disabled=0x7f06007b;
	
	public static int IxBG_BgOutlinedWarning_Enabled=0x7f06007c;
	
	public static int IxBG_BgOutlinedWarning_Hovered=0x7f06007d;
	
	public static int IxBG_BgOutlinedWarning_Pressed=0x7f06007e;
	
	/**
	 * The Primary families run from 0x7f to 0x8e: DisabledAccent first, then Subdued and Subtle,
	 * and finally the plain BgPrimary family at 0x8b..0x8e. So IxBG_BgPrimary_Enabled is 0x8b + 1
	 * = 0x8c.
	 */
	public static int IxBG_BgPrimaryDisabledAccent_Disabled=0x7f06007f;
	
	public static int IxBG_BgPrimaryDisabledAccent_Enabled=0x7f060080;
	
	public static int IxBG_BgPrimaryDisabledAccent_Hovered=0x7f060081;
	
	public static int IxBG_BgPrimaryDisabledAccent_Pressed=0x7f060082;
	
	public static int IxBG_BgPrimarySubdued_Disabled=0x7f060083;
	
	public static int IxBG_BgPrimarySubdued_Enabled=0x7f060084;
	
	public static int IxBG_BgPrimarySubdued_Hovered=0x7f060085;
	
	public static int IxBG_BgPrimarySubdued_Pressed=0x7f060086;
	
	public static int IxBG_BgPrimarySubtle_Disabled=0x7f060087;
	
	public static int IxBG_BgPrimarySubtle_Enabled=0x7f060088;
	
	public static int IxBG_BgPrimarySubtle_Hovered=0x7f060089;
	
	public static int IxBG_BgPrimarySubtle_Pressed=0x7f06008a;
	
	public static int IxBG_BgPrimary_Disabled=0x7f06008b;
	
	public static int IxBG_BgPrimary_Enabled=0x7f06008c;
	
	public static int IxBG_BgPrimary_Hovered=0x7f06008d;
	
	public static int IxBG_BgPrimary_Pressed=0x7f06008e;
	
	/**
	 * Secondary has two families, Subtle at 0x8f..0x92 and plain at 0x93..0x96. Tertiary follows,
	 * with DisabledAccent at 0x97..0x9a and plain at 0x9b..0x9e.
	 */
	public static int IxBG_BgSecondarySubtle_Disabled=0x7f06008f;
	
	public static int IxBG_BgSecondarySubtle_Enabled=0x7f060090;
	
	public static int IxBG_BgSecondarySubtle_Hovered=0x7f060091;
	
	public static int IxBG_BgSecondarySubtle_Pressed=0x7f060092;
	
	public static int IxBG_BgSecondary_Disabled=0x7f060093;
	
	public static int IxBG_BgSecondary_Enabled=0x7f060094;
	
	public static int IxBG_BgSecondary_Hovered=0x7f060095;
	
	public static int IxBG_BgSecondary_Pressed=0x7f060096;
	
	public static int IxBG_BgTertiaryDisabledAccent_Disabled=0x7f060097;
	
	public static int IxBG_BgTertiaryDisabledAccent_Enabled=0x7f060098;
	
	public static int IxBG_BgTertiaryDisabledAccent_Hovered=0x7f060099;
	
	public static int IxBG_BgTertiaryDisabledAccent_Pressed=0x7f06009a;
	
	public static int IxBG_BgTertiary_Disabled=0x7f06009b;
	
	public static int IxBG_BgTertiary_Enabled=0x7f06009c;
	
	public static int IxBG_BgTertiary_Hovered=0x7f06009d;
	
	public static int IxBG_BgTertiary_Pressed=0x7f06009e;
	
	/**
	 * The Warning families close the IxBG_ run: DisabledAccent at 0x9f..0xa2 and plain at
	 * 0xa3..0xa6. The next number, 0xa7, opens IxBorder_.
	 */
	public static int IxBG_BgWarningDisabledAccent_Disabled=0x7f06009f;
	
	public static int IxBG_BgWarningDisabledAccent_Enabled=0x7f0600a0;
	
	public static int IxBG_BgWarningDisabledAccent_Hovered=0x7f0600a1;
	
	public static int IxBG_BgWarningDisabledAccent_Pressed=0x7f0600a2;
	
	public static int IxBG_BgWarning_Disabled=0x7f0600a3;
	
	public static int IxBG_BgWarning_Enabled=0x7f0600a4;
	
	public static int IxBG_BgWarning_Hovered=0x7f0600a5;
	
	public static int IxBG_BgWarning_Pressed=0x7f0600a6;
	
	/**
	 * The IxBorder_ run holds 44 fields, 0xa7 to 0xd2, in 11 families of four, using the same
	 * Disabled, Enabled, Hovered, Pressed order as IxBG_. Its middle words begin with "Border", so
	 * the first family is IxBorder_BorderBorderSubdued, which sorts before IxBorder_BorderBorder
	 * for the same 'S'-before-'_' reason. Example: IxBorder_BorderBorderSubdued_Hovered is 0xa7 +
	 * 2 = 0xa9.
	 */
	public static int IxBorder_BorderBorderSubdued_Disabled=0x7f0600a7;
	
	public static int IxBorder_BorderBorderSubdued_Enabled=0x7f0600a8;
	
	public static int IxBorder_BorderBorderSubdued_Hovered=0x7f0600a9;
	
	public static int IxBorder_BorderBorderSubdued_Pressed=0x7f0600aa;
	
	public static int IxBorder_BorderBorder_Disabled=0x7f0600ab;
	
	public static int IxBorder_BorderBorder_Enabled=0x7f0600ac;
	
	public static int IxBorder_BorderBorder_Hovered=0x7f0600ad;
	
	public static int IxBorder_BorderBorder_Pressed=0x7f0600ae;
	
	/**
	 * The BorderClear family takes 0xaf..0xb2 and BorderErrorDisabledAccent takes 0xb3..0xb6, with
	 * the plain BorderError family after it at 0xb7..0xba.
	 */
	public static int IxBorder_BorderClear_Disabled=0x7f0600af;
	
	public static int IxBorder_BorderClear_Enabled=0x7f0600b0;
	
	public static int IxBorder_BorderClear_Hovered=0x7f0600b1;
	
	public static int IxBorder_BorderClear_Pressed=0x7f0600b2;
	
	public static int IxBorder_BorderErrorDisabledAccent_Disabled=0x7f0600b3;
	
	public static int IxBorder_BorderErrorDisabledAccent_Enabled=0x7f0600b4;
	
	public static int IxBorder_BorderErrorDisabledAccent_Hovered=0x7f0600b5;
	
	public static int IxBorder_BorderErrorDisabledAccent_Pressed=0x7f0600b6;
	
	public static int IxBorder_BorderError_Disabled=0x7f0600b7;
	
	public static int IxBorder_BorderError_Enabled=0x7f0600b8;
	
	public static int IxBorder_BorderError_Hovered=0x7f0600b9;
	
	public static int IxBorder_BorderError_Pressed=0x7f0600ba;
	
	/**
	 * IxBorder_ has an OntintSubdued family at 0xbb..0xbe but no plain Ontint family, so
	 * BorderPrimaryDisabledAccent follows directly at 0xbf. A border picked by the same middle
	 * word used for IxBG_ has no match here for IxBG_BgOntint_*.
	 */
	public static int IxBorder_BorderOntintSubdued_Disabled=0x7f0600bb;
	
	public static int IxBorder_BorderOntintSubdued_Enabled=0x7f0600bc;
	
	public static int IxBorder_BorderOntintSubdued_Hovered=0x7f0600bd;
	
	public static int IxBorder_BorderOntintSubdued_Pressed=0x7f0600be;
	
	public static int IxBorder_BorderPrimaryDisabledAccent_Disabled=0x7f0600bf;
	
	public static int IxBorder_BorderPrimaryDisabledAccent_Enabled=0x7f0600c0;
	
	public static int IxBorder_BorderPrimaryDisabledAccent_Hovered=0x7f0600c1;
	
	public static int IxBorder_BorderPrimaryDisabledAccent_Pressed=0x7f0600c2;
	
	/**
	 * BorderPrimary and BorderSecondary have no Subdued or Subtle partners in this run; they hold
	 * 0xc3..0xc6 and 0xc7..0xca.
	 */
	public static int IxBorder_BorderPrimary_Disabled=0x7f0600c3;
	
	public static int IxBorder_BorderPrimary_Enabled=0x7f0600c4;
	
	public static int IxBorder_BorderPrimary_Hovered=0x7f0600c5;
	
	public static int IxBorder_BorderPrimary_Pressed=0x7f0600c6;
	
	public static int IxBorder_BorderSecondary_Disabled=0x7f0600c7;
	
	public static int IxBorder_BorderSecondary_Enabled=0x7f0600c8;
	
	public static int IxBorder_BorderSecondary_Hovered=0x7f0600c9;
	
	public static int IxBorder_BorderSecondary_Pressed=0x7f0600ca;
	
	/**
	 * BorderTertiaryDisabledAccent, at 0xcb..0xce, has no plain Tertiary partner, and
	 * BorderWarning, at 0xcf..0xd2, has no DisabledAccent partner. In the IxBG_ run, Tertiary and
	 * Warning each have both.
	 */
	public static int IxBorder_BorderTertiaryDisabledAccent_Disabled=0x7f0600cb;
	
	public static int IxBorder_BorderTertiaryDisabledAccent_Enabled=0x7f0600cc;
	
	public static int IxBorder_BorderTertiaryDisabledAccent_Hovered=0x7f0600cd;
	
	public static int IxBorder_BorderTertiaryDisabledAccent_Pressed=0x7f0600ce;
	
	public static int IxBorder_BorderWarning_Disabled=0x7f0600cf;
	
	public static int IxBorder_BorderWarning_Enabled=0x7f0600d0;
	
	public static int IxBorder_BorderWarning_Hovered=0x7f0600d1;
	
	public static int IxBorder_BorderWarning_Pressed=0x7f0600d2;
	
	/**
	 * The IxFG_ run holds 56 fields, 0xd3 to 0x10a, in 14 families of four, with states again
	 * ordered Disabled, Enabled, Hovered, Pressed. Three Accent families open it: AccentOntint at
	 * 0xd3, AccentSubdued at 0xd7 and plain Accent at 0xdb, because 'O' and 'S' both sort before
	 * '_'.
	 */
	public static int IxFG_FgAccentOntint_Disabled=0x7f0600d3;
	
	public static int IxFG_FgAccentOntint_Enabled=0x7f0600d4;
	
	public static int IxFG_FgAccentOntint_Hovered=0x7f0600d5;
	
	public static int IxFG_FgAccentOntint_Pressed=0x7f0600d6;
	
	public static int IxFG_FgAccentSubdued_Disabled=0x7f0600d7;
	
	public static int IxFG_FgAccentSubdued_Enabled=0x7f0600d8;
	
	public static int IxFG_FgAccentSubdued_Hovered=0x7f0600d9;
	
	public static int IxFG_FgAccentSubdued_Pressed=0x7f0600da;
	
	public static int IxFG_FgAccent_Disabled=0x7f0600db;
	
	public static int IxFG_FgAccent_Enabled=0x7f0600dc;
	
	public static int IxFG_FgAccent_Hovered=0x7f0600dd;
	
	public static int IxFG_FgAccent_Pressed=0x7f0600de;
	
	/**
	 * The FgClear family takes 0xdf..0xe2, four values, matching the four-per-family step that
	 * holds across this run.
	 */
	public static int IxFG_FgClear_Disabled=0x7f0600df;
	
	public static int IxFG_FgClear_Enabled=0x7f0600e0;
	
	public static int IxFG_FgClear_Hovered=0x7f0600e1;
	
	public static int IxFG_FgClear_Pressed=0x7f0600e2;
	
	/**
	 * FgInverseDisabledInverse, at 0xe3..0xe6, comes before plain FgInverse at 0xe7..0xea.
	 * FgOntint at 0xeb..0xee and FgOutlinedOntint at 0xef..0xf2 follow.
	 */
	public static int IxFG_FgInverseDisabledInverse_Disabled=0x7f0600e3;
	
	public static int IxFG_FgInverseDisabledInverse_Enabled=0x7f0600e4;
	
	public static int IxFG_FgInverseDisabledInverse_Hovered=0x7f0600e5;
	
	public static int IxFG_FgInverseDisabledInverse_Pressed=0x7f0600e6;
	
	public static int IxFG_FgInverse_Disabled=0x7f0600e7;
	
	public static int IxFG_FgInverse_Enabled=0x7f0600e8;
	
	public static int IxFG_FgInverse_Hovered=0x7f0600e9;
	
	public static int IxFG_FgInverse_Pressed=0x7f0600ea;
	
	public static int IxFG_FgOntint_Disabled=0x7f0600eb;
	
	public static int IxFG_FgOntint_Enabled=0x7f0600ec;
	
	public static int IxFG_FgOntint_Hovered=0x7f0600ed;
	
	public static int IxFG_FgOntint_Pressed=0x7f0600ee;
	
	public static int IxFG_FgOutlinedOntint_Disabled=0x7f0600ef;
	
	public static int IxFG_FgOutlinedOntint_Enabled=0x7f0600f0;
	
	public static int IxFG_FgOutlinedOntint_Hovered=0x7f0600f1;
	
	public static int IxFG_FgOutlinedOntint_Pressed=0x7f0600f2;
	
	/**
	 * FgPrimaryOntint (0xf3..0xf6) comes before FgPrimary (0xf7..0xfa). Each is a separate field
	 * and cannot be reached as an offset of the other through any member of the class.
	 */
	public static int IxFG_FgPrimaryOntint_Disabled=0x7f0600f3;
	
	public static int IxFG_FgPrimaryOntint_Enabled=0x7f0600f4;
	
	public static int IxFG_FgPrimaryOntint_Hovered=0x7f0600f5;
	
	public static int IxFG_FgPrimaryOntint_Pressed=0x7f0600f6;
	
	public static int IxFG_FgPrimary_Disabled=0x7f0600f7;
	
	public static int IxFG_FgPrimary_Enabled=0x7f0600f8;
	
	public static int IxFG_FgPrimary_Hovered=0x7f0600f9;
	
	public static int IxFG_FgPrimary_Pressed=0x7f0600fa;
	
	/**
	 * FgSupportIcon, at 0xfb..0xfe, comes before FgSupport at 0xff..0x102. Here the lower half
	 * steps past 0x00ff: IxFG_FgSupport_Disabled is 0x7f0600ff and IxFG_FgSupport_Enabled is
	 * 0x7f060100. They are still one apart as ints, so the carry into the third hex digit does not
	 * change the ordering.
	 */
	public static int IxFG_FgSupportIcon_Disabled=0x7f0600fb;
	
	public static int IxFG_FgSupportIcon_Enabled=0x7f0600fc;
	
	public static int IxFG_FgSupportIcon_Hovered=0x7f0600fd;
	
	public static int IxFG_FgSupportIcon_Pressed=0x7f0600fe;
	
	public static int IxFG_FgSupport_Disabled=0x7f0600ff;
	
	public static int IxFG_FgSupport_Enabled=0x7f060100;
	
	public static int IxFG_FgSupport_Hovered=0x7f060101;
	
	public static int IxFG_FgSupport_Pressed=0x7f060102;
	
	/**
	 * FgTertiary, at 0x103..0x106, and FgWarning, at 0x107..0x10a, end the four-state runs. The
	 * uppercase groups that follow use flat names without the Disabled/Enabled/Hovered/Pressed
	 * suffix set.
	 */
	public static int IxFG_FgTertiary_Disabled=0x7f060103;
	
	public static int IxFG_FgTertiary_Enabled=0x7f060104;
	
	public static int IxFG_FgTertiary_Hovered=0x7f060105;
	
	public static int IxFG_FgTertiary_Pressed=0x7f060106;
	
	public static int IxFG_FgWarning_Disabled=0x7f060107;
	
	public static int IxFG_FgWarning_Enabled=0x7f060108;
	
	public static int IxFG_FgWarning_Hovered=0x7f060109;
	
	public static int IxFG_FgWarning_Pressed=0x7f06010a;
	
	/**
	 * Eighteen Surface_ names take 0x10b to 0x11c. The five Accent names, Surface_AccentDisabled
	 * through Surface_AccentSubtle, come first. Surface_Important comes before
	 * Surface_ImportantSubtle because the second extends the first.
	 */
	public static int Surface_AccentDisabled=0x7f06010b;
	
	public static int Surface_AccentPrimary=0x7f06010c;
	
	public static int Surface_AccentSecondary=0x7f06010d;
	
	public static int Surface_AccentSubdued=0x7f06010e;
	
	public static int Surface_AccentSubtle=0x7f06010f;
	
	public static int Surface_Border=0x7f060110;
	
	public static int Surface_Clear=0x7f060111;
	
	/**
	 * Surface_DimBG sorts before Surface_Disabled: after "Di" the next letters are 'm' and 's',
	 * and 'm' has the lower code. Surface_Divider comes after both because 'v' is higher still,
	 * giving 0x112, 0x113 and 0x114.
	 */
	public static int Surface_DimBG=0x7f060112;
	
	public static int Surface_Disabled=0x7f060113;
	
	public static int Surface_Divider=0x7f060114;
	
	public static int Surface_Important=0x7f060115;
	
	public static int Surface_ImportantSubtle=0x7f060116;
	
	public static int Surface_Inverse=0x7f060117;
	
	public static int Surface_Primary=0x7f060118;
	
	public static int Surface_Secondary=0x7f060119;
	
	public static int Surface_Tertiary=0x7f06011a;
	
	public static int Surface_Unread=0x7f06011b;
	
	public static int Surface_Warning=0x7f06011c;
	
	/**
	 * Twelve Tag_ names take 0x11d to 0x128 in character order. Tag_focusDim is last, at 0x128,
	 * even though 'f' would come before 'G' through 'S' if case were ignored, because lowercase
	 * letters have higher codes than uppercase ones.
	 */
	public static int Tag_BadgeText=0x7f06011d;
	
	public static int Tag_BalanceInactive=0x7f06011e;
	
	public static int Tag_BookingHoliday=0x7f06011f;
	
	public static int Tag_BookingHolidayDisabled=0x7f060120;
	
	public static int Tag_CareWork=0x7f060121;
	
	public static int Tag_GoneDay=0x7f060122;
	
	public static int Tag_HouseWork=0x7f060123;
	
	public static int Tag_OfficeWork=0x7f060124;
	
	public static int Tag_Peak=0x7f060125;
	
	public static int Tag_ReviewBadge=0x7f060126;
	
	public static int Tag_StoreSale=0x7f060127;
	
	public static int Tag_focusDim=0x7f060128;
	
	/**
	 * Forty-one Text_ names take 0x129 to 0x151. As with BTN_, many come as a base, Hovered and
	 * Pressed, but the suffix order is set by characters. Text_Accent (0x129) is followed by
	 * Text_AccentDisabled (0x12a) before Text_AccentHovered (0x12b), which puts Pressed at base +
	 * 3 here rather than base + 2.
	 */
	public static int Text_Accent=0x7f060129;
	
	public static int Text_AccentDisabled=0x7f06012a;
	
	public static int Text_AccentHovered=0x7f06012b;
	
	public static int Text_AccentPressed=0x7f06012c;
	
	public static int Text_AccentSubdued=0x7f06012d;
	
	public static int Text_AccentSubduedHovered=0x7f06012e;
	
	public static int Text_AccentSubduedPressed=0x7f06012f;
	
	/**
	 * The four Disabled variants (plain, Accent, Ontint and Subtle) take 0x130..0x133. Text_Error,
	 * at 0x134, has no Hovered or Pressed partner.
	 */
	public static int Text_Disabled=0x7f060130;
	
	public static int Text_DisabledAccent=0x7f060131;
	
	public static int Text_DisabledOntint=0x7f060132;
	
	public static int Text_DisabledSubtle=0x7f060133;
	
	public static int Text_Error=0x7f060134;
	
	/**
	 * Text_Inactive (0x135) comes before the Inverse names because its third letter, 'a', sorts
	 * before 'v'. Text_InverseAccent then sits between Text_Inverse and Text_InverseHovered.
	 */
	public static int Text_Inactive=0x7f060135;
	
	public static int Text_Inverse=0x7f060136;
	
	public static int Text_InverseAccent=0x7f060137;
	
	public static int Text_InverseHovered=0x7f060138;
	
	public static int Text_InversePressed=0x7f060139;
	
	public static int Text_InverseSubdued=0x7f06013a;
	
	/**
	 * Text_OnTint, with a capital T, is a separate identifier from Text_DisabledOntint above. Its
	 * group runs 0x13b..0x13e, with Subdued last.
	 */
	public static int Text_OnTint=0x7f06013b;
	
	public static int Text_OnTintHovered=0x7f06013c;
	
	public static int Text_OnTintPressed=0x7f06013d;
	
	public static int Text_OnTintSubdued=0x7f06013e;
	
	/**
	 * Text_PrimaryOntint and its two variants fall between Text_PrimaryHovered (0x140) and
	 * Text_PrimaryPressed (0x144) because 'O' sorts before 'P'. So the Primary base, 0x13f, and
	 * its Pressed variant are five apart here.
	 */
	public static int Text_Primary=0x7f06013f;
	
	public static int Text_PrimaryHovered=0x7f060140;
	
	public static int Text_PrimaryOntint=0x7f060141;
	
	public static int Text_PrimaryOntintHovered=0x7f060142;
	
	public static int Text_PrimaryOntintPressed=0x7f060143;
	
	public static int Text_PrimaryPressed=0x7f060144;
	
	/**
	 * Text_Secondary, at 0x145, has no variants. The Support names interleave: Text_Support and
	 * Text_SupportHovered come first, then the three SupportIcon names, and Text_SupportPressed
	 * last at 0x14b, since "Icon" sorts before "Pressed".
	 */
	public static int Text_Secondary=0x7f060145;
	
	public static int Text_Support=0x7f060146;
	
	public static int Text_SupportHovered=0x7f060147;
	
	public static int Text_SupportIcon=0x7f060148;
	
	public static int Text_SupportIconHovered=0x7f060149;
	
	public static int Text_SupportIconPressed=0x7f06014a;
	
	public static int Text_SupportPressed=0x7f06014b;
	
	/**
	 * Tertiary (0x14c..0x14e) and Warning (0x14f..0x151) close the uppercase run.
	 * Text_WarningPressed, at 0x7f060151, is the run's last value, and the next field, a10_gray,
	 * takes 0x7f060152.
	 */
	public static int Text_Tertiary=0x7f06014c;
	
	public static int Text_TertiaryHovered=0x7f06014d;
	
	public static int Text_TertiaryPressed=0x7f06014e;
	
	public static int Text_Warning=0x7f06014f;
	
	public static int Text_WarningHovered=0x7f060150;
	
	public static int Text_WarningPressed=0x7f060151;
	
	/**
	 * a10_gray is the first lowercase name. The list keeps one numbering across the change of
	 * case, so the lowercase names start right after the uppercase ones rather than at a new base.
	 */
	public static int a10_gray=0x7f060152;
	
	/**
	 * The abc_ names run from 0x153 to 0x16b. Dark and light pairs sit next to each other with
	 * dark first, since "dark" sorts before "light". For example,
	 * abc_hint_foreground_material_dark is 0x15a and the light form is 0x15b.
	 */
	public static int abc_background_cache_hint_selector_material_dark=0x7f060153;
	
	public static int abc_background_cache_hint_selector_material_light=0x7f060154;
	
	public static int abc_btn_colored_borderless_text_material=0x7f060155;
	
	public static int abc_btn_colored_text_material=0x7f060156;
	
	public static int abc_color_highlight_material=0x7f060157;
	
	public static int abc_decor_view_status_guard=0x7f060158;
	
	public static int abc_decor_view_status_guard_light=0x7f060159;
	
	public static int abc_hint_foreground_material_dark=0x7f06015a;
	
	public static int abc_hint_foreground_material_light=0x7f06015b;
	
	public static int abc_primary_text_disable_only_material_dark=0x7f06015c;
	
	public static int abc_primary_text_disable_only_material_light=0x7f06015d;
	
	public static int abc_primary_text_material_dark=0x7f06015e;
	
	public static int abc_primary_text_material_light=0x7f06015f;
	
	/**
	 * Three longer names share the prefix abc_search_url_text. The plain name sorts first at
	 * 0x160, followed by _normal, _pressed and _selected at 0x161 to 0x163.
	 */
	public static int abc_search_url_text=0x7f060160;
	
	public static int abc_search_url_text_normal=0x7f060161;
	
	public static int abc_search_url_text_pressed=0x7f060162;
	
	public static int abc_search_url_text_selected=0x7f060163;
	
	public static int abc_secondary_text_material_dark=0x7f060164;
	
	public static int abc_secondary_text_material_light=0x7f060165;
	
	/**
	 * Six abc_tint_ names take 0x166 to 0x16b in character order. abc_tint_btn_checkable comes
	 * first because 'b' is the lowest first letter among them.
	 */
	public static int abc_tint_btn_checkable=0x7f060166;
	
	public static int abc_tint_default=0x7f060167;
	
	public static int abc_tint_edittext=0x7f060168;
	
	public static int abc_tint_seek_thumb=0x7f060169;
	
	public static int abc_tint_spinner=0x7f06016a;
	
	public static int abc_tint_switch_track=0x7f06016b;
	
	/**
	 * accent (0x16c) and colorAccent (0x1b9) are separate fields with different values; reading
	 * one does not give the other.
	 */
	public static int accent=0x7f06016c;
	
	public static int accent_material_dark=0x7f06016d;
	
	public static int accent_material_light=0x7f06016e;
	
	/**
	 * The two androidx_core_ names, at 0x16f and 0x170, sit after accent_material_light because
	 * "an" sorts after "ac".
	 */
	public static int androidx_core_ripple_material_light=0x7f06016f;
	
	public static int androidx_core_secondary_text_default_material_light=0x7f060170;
	
	/**
	 * The b_ names run from 0x171 to 0x18e. Their numeric parts are compared character by
	 * character, not as numbers. So b_0_2 (0x177) comes before b_0_20 (0x178) and b_0_25 (0x179),
	 * and b_0_2_nt follows at 0x17a because '_' has a higher code than any of '0' through '9'.
	 */
	public static int b_0=0x7f060171;
	
	public static int b_0_10=0x7f060172;
	
	public static int b_0_12=0x7f060173;
	
	public static int b_0_14=0x7f060174;
	
	public static int b_0_15=0x7f060175;
	
	public static int b_0_18=0x7f060176;
	
	public static int b_0_2=0x7f060177;
	
	public static int b_0_20=0x7f060178;
	
	public static int b_0_25=0x7f060179;
	
	public static int b_0_2_nt=0x7f06017a;
	
	/**
	 * The same rule orders b_0_3 before b_0_30, and b_0_4 before both b_0_40 and b_0_4_2. b_0_5,
	 * b_0_50 and b_0_5_2 follow the same pattern at 0x180 to 0x182.
	 */
	public static int b_0_3=0x7f06017b;
	
	public static int b_0_30=0x7f06017c;
	
	public static int b_0_4=0x7f06017d;
	
	public static int b_0_40=0x7f06017e;
	
	public static int b_0_4_2=0x7f06017f;
	
	public static int b_0_5=0x7f060180;
	
	public static int b_0_50=0x7f060181;
	
	public static int b_0_5_2=0x7f060182;
	
	/**
	 * b_0_6 through b_0_6_t take 0x183 to 0x187. The _t suffix comes after the two-digit forms 60,
	 * 65 and 68.
	 */
	public static int b_0_6=0x7f060183;
	
	public static int b_0_60=0x7f060184;
	
	public static int b_0_65=0x7f060185;
	
	public static int b_0_68=0x7f060186;
	
	public static int b_0_6_t=0x7f060187;
	
	/**
	 * b_0_70, b_0_80, b_0_85, b_0_85_2 and b_0_90 take 0x188 to 0x18c. b_0_85_2 sits right after
	 * b_0_85 because the shorter name is its prefix.
	 */
	public static int b_0_70=0x7f060188;
	
	public static int b_0_80=0x7f060189;
	
	public static int b_0_85=0x7f06018a;
	
	public static int b_0_85_2=0x7f06018b;
	
	public static int b_0_90=0x7f06018c;
	
	/**
	 * b_10, at 0x18d, comes after all the b_0_ names because '1' is above '0'. b_20_hex, at 0x18e,
	 * closes the b_ group.
	 */
	public static int b_10=0x7f06018d;
	
	public static int b_20_hex=0x7f06018e;
	
	/**
	 * Four background_ names, floating and plain material, each dark then light, take 0x18f to
	 * 0x192.
	 */
	public static int background_floating_material_dark=0x7f06018f;
	
	public static int background_floating_material_light=0x7f060190;
	
	public static int background_material_dark=0x7f060191;
	
	public static int background_material_light=0x7f060192;
	
	/**
	 * bg_default and bg_red, at 0x193 and 0x194, sort after the background_ names because the 'a'
	 * in "background" is below the 'g' in "bg".
	 */
	public static int bg_default=0x7f060193;
	
	public static int bg_red=0x7f060194;
	
	/**
	 * The bl_ group runs from 0x195 to 0x19f. bl_main is followed by bl_main_20, bl_main_30 and
	 * bl_main_40, and only then by bl_medium, because after the shared "bl_m" the next letter is
	 * 'a' in main and 'e' in medium.
	 */
	public static int bl_dark=0x7f060195;
	
	public static int bl_dot=0x7f060196;
	
	public static int bl_gr_1=0x7f060197;
	
	public static int bl_gr_2=0x7f060198;
	
	public static int bl_gr_3=0x7f060199;
	
	public static int bl_light=0x7f06019a;
	
	public static int bl_main=0x7f06019b;
	
	public static int bl_main_20=0x7f06019c;
	
	public static int bl_main_30=0x7f06019d;
	
	public static int bl_main_40=0x7f06019e;
	
	public static int bl_medium=0x7f06019f;
	
	/**
	 * black, at 0x1a0, comes after the bl_ names because '_' has a lower code than 'a'.
	 */
	public static int black=0x7f0601a0;
	
	/**
	 * blue_200, blue_500 and blue_600 take 0x1a1 to 0x1a3.
	 */
	public static int blue_200=0x7f0601a1;
	
	public static int blue_500=0x7f0601a2;
	
	public static int blue_600=0x7f0601a3;
	
	/**
	 * Six bright_foreground_ names take 0x1a4 to 0x1a9, in dark-then-light pairs: disabled, then
	 * inverse, then the plain pair, since "disabled" and "inverse" both sort before "material".
	 */
	public static int bright_foreground_disabled_material_dark=0x7f0601a4;
	
	public static int bright_foreground_disabled_material_light=0x7f0601a5;
	
	public static int bright_foreground_inverse_material_dark=0x7f0601a6;
	
	public static int bright_foreground_inverse_material_light=0x7f0601a7;
	
	public static int bright_foreground_material_dark=0x7f0601a8;
	
	public static int bright_foreground_material_light=0x7f0601a9;
	
	/**
	 * Four browser_actions_ names take 0x1aa to 0x1ad.
	 */
	public static int browser_actions_bg_grey=0x7f0601aa;
	
	public static int browser_actions_divider_color=0x7f0601ab;
	
	public static int browser_actions_text_color=0x7f0601ac;
	
	public static int browser_actions_title_color=0x7f0601ad;
	
	/**
	 * button_dim (0x1ae) sorts before button_material_dark (0x1af) and button_material_light
	 * (0x1b0).
	 */
	public static int button_dim=0x7f0601ae;
	
	public static int button_material_dark=0x7f0601af;
	
	public static int button_material_light=0x7f0601b0;
	
	/**
	 * bw_1, at 0x1b1, follows the button_ names because 'w' is above 'u'.
	 */
	public static int bw_1=0x7f0601b1;
	
	/**
	 * call_notification_answer_color and call_notification_decline_color take 0x1b2 and 0x1b3.
	 */
	public static int call_notification_answer_color=0x7f0601b2;
	
	public static int call_notification_decline_color=0x7f0601b3;
	
	/**
	 * Four cardview_ names take 0x1b4 to 0x1b7. cardview_shadow_end_color sorts before the start
	 * color because 'e' is below 's'.
	 */
	public static int cardview_dark_background=0x7f0601b4;
	
	public static int cardview_light_background=0x7f0601b5;
	
	public static int cardview_shadow_end_color=0x7f0601b6;
	
	public static int cardview_shadow_start_color=0x7f0601b7;
	
	/**
	 * checkbox_themeable_attribute_color, at 0x1b8, comes before colorAccent at 0x1b9 and colorDim
	 * at 0x1ba.
	 */
	public static int checkbox_themeable_attribute_color=0x7f0601b8;
	
	public static int colorAccent=0x7f0601b9;
	
	public static int colorDim=0x7f0601ba;
	
	/**
	 * The numbering jumps here: colorDim holds 0x7f0601ba and com_facebook_blue holds 0x7f0601bf,
	 * so no field in this class holds 0x7f0601bb through 0x7f0601be. From this point on, the fixed
	 * offset from 0x7f060000 that held across the uppercase run no longer gives a field's
	 * position. The com_facebook_ names run from 0x1bf to 0x1ce.
	 */
	public static int com_facebook_blue=0x7f0601bf;
	
	public static int com_facebook_button_background_color=0x7f0601c0;
	
	public static int com_facebook_button_background_color_disabled=0x7f0601c1;
	
	public static int com_facebook_button_background_color_pressed=0x7f0601c2;
	
	public static int com_facebook_button_send_background_color=0x7f0601c3;
	
	public static int com_facebook_button_send_background_color_pressed=0x7f0601c4;
	
	public static int com_facebook_button_text_color=0x7f0601c5;
	
	public static int com_facebook_device_auth_text=0x7f0601c6;
	
	public static int com_facebook_likeboxcountview_border_color=0x7f0601c7;
	
	public static int com_facebook_likeboxcountview_text_color=0x7f0601c8;
	
	public static int com_facebook_likeview_text_color=0x7f0601c9;
	
	public static int com_facebook_messenger_blue=0x7f0601ca;
	
	public static int com_facebook_primary_button_disabled_text_color=0x7f0601cb;
	
	public static int com_facebook_primary_button_pressed_text_color=0x7f0601cc;
	
	public static int com_facebook_primary_button_text_color=0x7f0601cd;
	
	public static int com_facebook_send_button_text_color=0x7f0601ce;
	
	/**
	 * com_smart_login_code, at 0x1cf, sorts after all the com_facebook_ names because 's' is above
	 * 'f'.
	 */
	public static int com_smart_login_code=0x7f0601cf;
	
	/**
	 * The common_google_signin_btn_ names take 0x1d0 to 0x1da: the dark text name with its four
	 * state forms, then the same for light, then the tint. The bare _dark name at 0x1d0 comes
	 * before _dark_default because a name sorts before any longer name it prefixes.
	 */
	public static int common_google_signin_btn_text_dark=0x7f0601d0;
	
	public static int common_google_signin_btn_text_dark_default=0x7f0601d1;
	
	public static int common_google_signin_btn_text_dark_disabled=0x7f0601d2;
	
	public static int common_google_signin_btn_text_dark_focused=0x7f0601d3;
	
	public static int common_google_signin_btn_text_dark_pressed=0x7f0601d4;
	
	public static int common_google_signin_btn_text_light=0x7f0601d5;
	
	public static int common_google_signin_btn_text_light_default=0x7f0601d6;
	
	public static int common_google_signin_btn_text_light_disabled=0x7f0601d7;
	
	public static int common_google_signin_btn_text_light_focused=0x7f0601d8;
	
	public static int common_google_signin_btn_text_light_pressed=0x7f0601d9;
	
	public static int common_google_signin_btn_tint=0x7f0601da;
	
	/**
	 * cool03 is at 0x1db and cool_grey at 0x1dc; digits sort below '_', so cool03 comes first.
	 */
	public static int cool03=0x7f0601db;
	
	public static int cool_grey=0x7f0601dc;
	
	/**
	 * The numbering jumps again: cool_grey holds 0x1dc and d2_kakao_yellow holds 0x1e0. Smaller
	 * jumps follow within the d2_ names (0x1e1 to 0x1e3) and before dark_green_blue at 0x1e5.
	 */
	public static int d2_kakao_yellow=0x7f0601e0;
	
	public static int d2_kakao_yellow_pressed=0x7f0601e1;
	
	public static int d2_text_dim=0x7f0601e3;
	
	/**
	 * dark_green_blue, dark_grey and dark_grey_blue take 0x1e5 to 0x1e7. deep_blue then jumps to
	 * 0x1e9, and deep_blue_60 to 0x1eb.
	 */
	public static int dark_green_blue=0x7f0601e5;
	
	public static int dark_grey=0x7f0601e6;
	
	public static int dark_grey_blue=0x7f0601e7;
	
	public static int deep_blue=0x7f0601e9;
	
	public static int deep_blue_60=0x7f0601eb;
	
	/**
	 * Five default_ indicator names take 0x1ec to 0x1f0 with no gap: the three circle values, then
	 * the two line values, since "circle" sorts before "line".
	 */
	public static int default_circle_indicator_fill_color=0x7f0601ec;
	
	public static int default_circle_indicator_page_color=0x7f0601ed;
	
	public static int default_circle_indicator_stroke_color=0x7f0601ee;
	
	public static int default_line_indicator_selected_color=0x7f0601ef;
	
	public static int default_line_indicator_unselected_color=0x7f0601f0;
	
	/**
	 * deprecated_bl_main, at 0x1f1, has its own value, distinct from bl_main at 0x19b; changing
	 * one number has no effect on the other.
	 */
	public static int deprecated_bl_main=0x7f0601f1;
	
	/**
	 * The design_ names start at 0x1f4 after another jump and run to 0x219. The dark default set
	 * (0x1f6 to 0x202) comes before the plain default set (0x203 to 0x20f) because "dark" sorts
	 * before "default".
	 */
	public static int design_bottom_navigation_shadow_color=0x7f0601f4;
	
	public static int design_box_stroke_color=0x7f0601f5;
	
	public static int design_dark_default_color_background=0x7f0601f6;
	
	public static int design_dark_default_color_error=0x7f0601f7;
	
	public static int design_dark_default_color_on_background=0x7f0601f8;
	
	public static int design_dark_default_color_on_error=0x7f0601f9;
	
	public static int design_dark_default_color_on_primary=0x7f0601fa;
	
	public static int design_dark_default_color_on_secondary=0x7f0601fb;
	
	public static int design_dark_default_color_on_surface=0x7f0601fc;
	
	public static int design_dark_default_color_primary=0x7f0601fd;
	
	public static int design_dark_default_color_primary_dark=0x7f0601fe;
	
	public static int design_dark_default_color_primary_variant=0x7f0601ff;
	
	public static int design_dark_default_color_secondary=0x7f060200;
	
	public static int design_dark_default_color_secondary_variant=0x7f060201;
	
	public static int design_dark_default_color_surface=0x7f060202;
	
	public static int design_default_color_background=0x7f060203;
	
	public static int design_default_color_error=0x7f060204;
	
	public static int design_default_color_on_background=0x7f060205;
	
	public static int design_default_color_on_error=0x7f060206;
	
	public static int design_default_color_on_primary=0x7f060207;
	
	public static int design_default_color_on_secondary=0x7f060208;
	
	public static int design_default_color_on_surface=0x7f060209;
	
	public static int design_default_color_primary=0x7f06020a;
	
	public static int design_default_color_primary_dark=0x7f06020b;
	
	public static int design_default_color_primary_variant=0x7f06020c;
	
	public static int design_default_color_secondary=0x7f06020d;
	
	public static int design_default_color_secondary_variant=0x7f06020e;
	
	public static int design_default_color_surface=0x7f06020f;
	
	/**
	 * design_error, at 0x210, is followed by seven design_fab_ values (0x211 to 0x217), then
	 * design_icon_tint and design_snackbar_background_color at 0x218 and 0x219.
	 */
	public static int design_error=0x7f060210;
	
	public static int design_fab_shadow_end_color=0x7f060211;
	
	public static int design_fab_shadow_mid_color=0x7f060212;
	
	public static int design_fab_shadow_start_color=0x7f060213;
	
	public static int design_fab_stroke_end_inner_color=0x7f060214;
	
	public static int design_fab_stroke_end_outer_color=0x7f060215;
	
	public static int design_fab_stroke_top_inner_color=0x7f060216;
	
	public static int design_fab_stroke_top_outer_color=0x7f060217;
	
	public static int design_icon_tint=0x7f060218;
	
	public static int design_snackbar_background_color=0x7f060219;
	
	/**
	 * Four dim_foreground_ names take 0x21a to 0x21d, with the disabled pair before the plain
	 * pair.
	 */
	public static int dim_foreground_disabled_material_dark=0x7f06021a;
	
	public static int dim_foreground_disabled_material_light=0x7f06021b;
	
	public static int dim_foreground_material_dark=0x7f06021c;
	
	public static int dim_foreground_material_light=0x7f06021d;
	
	/**
	 * divider_dark is at 0x21f, skipping 0x21e after dim_foreground_material_light at 0x21d;
	 * divider_normal follows at 0x220.
	 */
	public static int divider_dark=0x7f06021f;
	
	public static int divider_normal=0x7f060220;
	
	/**
	 * The error_color_material_ and foreground_material_ pairs take 0x221 to 0x224, dark first in
	 * each.
	 */
	public static int error_color_material_dark=0x7f060221;
	
	public static int error_color_material_light=0x7f060222;
	
	public static int foreground_material_dark=0x7f060223;
	
	public static int foreground_material_light=0x7f060224;
	
	/**
	 * g_9_f is at 0x225, and the next field jumps to gray_200 at 0x228.
	 */
	public static int g_9_f=0x7f060225;
	
	/**
	 * The gray_ names sort by characters, so gray_75 (0x22e) lands between gray_600 and gray_800.
	 * gray_dot and gray_f6 come after the numbered names because letters sort above digits.
	 */
	public static int gray_200=0x7f060228;
	
	public static int gray_300=0x7f060229;
	
	public static int gray_350=0x7f06022a;
	
	public static int gray_400=0x7f06022b;
	
	public static int gray_500=0x7f06022c;
	
	public static int gray_600=0x7f06022d;
	
	public static int gray_75=0x7f06022e;
	
	public static int gray_800=0x7f06022f;
	
	public static int gray_dot=0x7f060230;
	
	public static int gray_f6=0x7f060231;
	
	/**
	 * After gray_f6 at 0x231 the next value is 0x233; highlighted_text_material_dark and _light
	 * take 0x233 and 0x234.
	 */
	public static int highlighted_text_material_dark=0x7f060233;
	
	public static int highlighted_text_material_light=0x7f060234;
	
	/**
	 * light_blue jumps to 0x237, and light_gray and light_purple follow at 0x238 and 0x239.
	 */
	public static int light_blue=0x7f060237;
	
	public static int light_gray=0x7f060238;
	
	public static int light_purple=0x7f060239;
	
	/**
	 * The m3_ names run from 0x23a to 0x377 with no skipped number. Component names such as
	 * m3_button_, m3_chip_ and m3_navigation_ come first. The reference palette and system color
	 * sets sit in the middle because "ref" and "sys" fall between the component names in character
	 * order.
	 */
	public static int m3_appbar_overlay_color=0x7f06023a;
	
	public static int m3_assist_chip_icon_tint_color=0x7f06023b;
	
	public static int m3_assist_chip_stroke_color=0x7f06023c;
	
	public static int m3_button_background_color_selector=0x7f06023d;
	
	public static int m3_button_foreground_color_selector=0x7f06023e;
	
	public static int m3_button_outline_color_selector=0x7f06023f;
	
	public static int m3_button_ripple_color=0x7f060240;
	
	public static int m3_button_ripple_color_selector=0x7f060241;
	
	public static int m3_calendar_item_disabled_text=0x7f060242;
	
	public static int m3_calendar_item_stroke_color=0x7f060243;
	
	public static int m3_card_foreground_color=0x7f060244;
	
	public static int m3_card_ripple_color=0x7f060245;
	
	public static int m3_card_stroke_color=0x7f060246;
	
	public static int m3_chip_assist_text_color=0x7f060247;
	
	public static int m3_chip_background_color=0x7f060248;
	
	public static int m3_chip_ripple_color=0x7f060249;
	
	public static int m3_chip_stroke_color=0x7f06024a;
	
	public static int m3_chip_text_color=0x7f06024b;
	
	/**
	 * The m3_dark_ names (0x24c to 0x250) come before the m3_default_ names (0x251 and 0x252). The
	 * m3_dynamic_ names follow at 0x253 to 0x25c, since 'y' is above 'e'.
	 */
	public static int m3_dark_default_color_primary_text=0x7f06024c;
	
	public static int m3_dark_default_color_secondary_text=0x7f06024d;
	
	public static int m3_dark_highlighted_text=0x7f06024e;
	
	public static int m3_dark_hint_foreground=0x7f06024f;
	
	public static int m3_dark_primary_text_disable_only=0x7f060250;
	
	public static int m3_default_color_primary_text=0x7f060251;
	
	public static int m3_default_color_secondary_text=0x7f060252;
	
	public static int m3_dynamic_dark_default_color_primary_text=0x7f060253;
	
	public static int m3_dynamic_dark_default_color_secondary_text=0x7f060254;
	
	public static int m3_dynamic_dark_highlighted_text=0x7f060255;
	
	public static int m3_dynamic_dark_hint_foreground=0x7f060256;
	
	public static int m3_dynamic_dark_primary_text_disable_only=0x7f060257;
	
	public static int m3_dynamic_default_color_primary_text=0x7f060258;
	
	public static int m3_dynamic_default_color_secondary_text=0x7f060259;
	
	public static int m3_dynamic_highlighted_text=0x7f06025a;
	
	public static int m3_dynamic_hint_foreground=0x7f06025b;
	
	public static int m3_dynamic_primary_text_disable_only=0x7f06025c;
	
	public static int m3_elevated_chip_background_color=0x7f06025d;
	
	public static int m3_highlighted_text=0x7f06025e;
	
	public static int m3_hint_foreground=0x7f06025f;
	
	/**
	 * The navigation_bar names come before the navigation_item names because 'b' sorts before 'i';
	 * they hold 0x260 to 0x262 and 0x263 to 0x266.
	 */
	public static int m3_navigation_bar_item_with_indicator_icon_tint=0x7f060260;
	
	public static int m3_navigation_bar_item_with_indicator_label_tint=0x7f060261;
	
	public static int m3_navigation_bar_ripple_color_selector=0x7f060262;
	
	public static int m3_navigation_item_background_color=0x7f060263;
	
	public static int m3_navigation_item_icon_tint=0x7f060264;
	
	public static int m3_navigation_item_ripple_color=0x7f060265;
	
	public static int m3_navigation_item_text_color=0x7f060266;
	
	public static int m3_popupmenu_overlay_color=0x7f060267;
	
	public static int m3_primary_text_disable_only=0x7f060268;
	
	public static int m3_radiobutton_ripple_tint=0x7f060269;
	
	/**
	 * m3_ref_palette_black, at 0x26a, opens the palette run. Each tone list orders its number
	 * suffixes as text: 0, 10, 100, 20 up to 90, then 95 and 99, for thirteen names per list.
	 * Example: m3_ref_palette_dynamic_neutral100, at 0x26d, sits between neutral10 at 0x26c and
	 * neutral20 at 0x26e, so tone 100 is not the last value in its list.
	 */
	public static int m3_ref_palette_black=0x7f06026a;
	
	public static int m3_ref_palette_dynamic_neutral0=0x7f06026b;
	
	public static int m3_ref_palette_dynamic_neutral10=0x7f06026c;
	
	public static int m3_ref_palette_dynamic_neutral100=0x7f06026d;
	
	public static int m3_ref_palette_dynamic_neutral20=0x7f06026e;
	
	public static int m3_ref_palette_dynamic_neutral30=0x7f06026f;
	
	public static int m3_ref_palette_dynamic_neutral40=0x7f060270;
	
	public static int m3_ref_palette_dynamic_neutral50=0x7f060271;
	
	public static int m3_ref_palette_dynamic_neutral60=0x7f060272;
	
	public static int m3_ref_palette_dynamic_neutral70=0x7f060273;
	
	public static int m3_ref_palette_dynamic_neutral80=0x7f060274;
	
	public static int m3_ref_palette_dynamic_neutral90=0x7f060275;
	
	public static int m3_ref_palette_dynamic_neutral95=0x7f060276;
	
	public static int m3_ref_palette_dynamic_neutral99=0x7f060277;
	
	/**
	 * The neutral_variant list follows the neutral list because '_' sorts above the digits, so
	 * neutral99 (0x277) comes before neutral_variant0 (0x278). Each list's first entry is thirteen
	 * above the previous list's first entry: 0x26b + 13 = 0x278.
	 */
	public static int m3_ref_palette_dynamic_neutral_variant0=0x7f060278;
	
	public static int m3_ref_palette_dynamic_neutral_variant10=0x7f060279;
	
	public static int m3_ref_palette_dynamic_neutral_variant100=0x7f06027a;
	
	public static int m3_ref_palette_dynamic_neutral_variant20=0x7f06027b;
	
	public static int m3_ref_palette_dynamic_neutral_variant30=0x7f06027c;
	
	public static int m3_ref_palette_dynamic_neutral_variant40=0x7f06027d;
	
	public static int m3_ref_palette_dynamic_neutral_variant50=0x7f06027e;
	
	public static int m3_ref_palette_dynamic_neutral_variant60=0x7f06027f;
	
	public static int m3_ref_palette_dynamic_neutral_variant70=0x7f060280;
	
	public static int m3_ref_palette_dynamic_neutral_variant80=0x7f060281;
	
	public static int m3_ref_palette_dynamic_neutral_variant90=0x7f060282;
	
	public static int m3_ref_palette_dynamic_neutral_variant95=0x7f060283;
	
	public static int m3_ref_palette_dynamic_neutral_variant99=0x7f060284;
	
	/**
	 * The dynamic primary list takes 0x285 to 0x291, secondary 0x292 to 0x29e and tertiary 0x29f
	 * to 0x2ab. Tone 40 is the sixth entry of each list, at base + 5; for primary40 that is 0x285
	 * + 5 = 0x28a.
	 */
	public static int m3_ref_palette_dynamic_primary0=0x7f060285;
	
	public static int m3_ref_palette_dynamic_primary10=0x7f060286;
	
	public static int m3_ref_palette_dynamic_primary100=0x7f060287;
	
	public static int m3_ref_palette_dynamic_primary20=0x7f060288;
	
	public static int m3_ref_palette_dynamic_primary30=0x7f060289;
	
	public static int m3_ref_palette_dynamic_primary40=0x7f06028a;
	
	public static int m3_ref_palette_dynamic_primary50=0x7f06028b;
	
	public static int m3_ref_palette_dynamic_primary60=0x7f06028c;
	
	public static int m3_ref_palette_dynamic_primary70=0x7f06028d;
	
	public static int m3_ref_palette_dynamic_primary80=0x7f06028e;
	
	public static int m3_ref_palette_dynamic_primary90=0x7f06028f;
	
	public static int m3_ref_palette_dynamic_primary95=0x7f060290;
	
	public static int m3_ref_palette_dynamic_primary99=0x7f060291;
	
	public static int m3_ref_palette_dynamic_secondary0=0x7f060292;
	
	public static int m3_ref_palette_dynamic_secondary10=0x7f060293;
	
	public static int m3_ref_palette_dynamic_secondary100=0x7f060294;
	
	public static int m3_ref_palette_dynamic_secondary20=0x7f060295;
	
	public static int m3_ref_palette_dynamic_secondary30=0x7f060296;
	
	public static int m3_ref_palette_dynamic_secondary40=0x7f060297;
	
	public static int m3_ref_palette_dynamic_secondary50=0x7f060298;
	
	public static int m3_ref_palette_dynamic_secondary60=0x7f060299;
	
	public static int m3_ref_palette_dynamic_secondary70=0x7f06029a;
	
	public static int m3_ref_palette_dynamic_secondary80=0x7f06029b;
	
	public static int m3_ref_palette_dynamic_secondary90=0x7f06029c;
	
	public static int m3_ref_palette_dynamic_secondary95=0x7f06029d;
	
	public static int m3_ref_palette_dynamic_secondary99=0x7f06029e;
	
	public static int m3_ref_palette_dynamic_tertiary0=0x7f06029f;
	
	public static int m3_ref_palette_dynamic_tertiary10=0x7f0602a0;
	
	public static int m3_ref_palette_dynamic_tertiary100=0x7f0602a1;
	
	public static int m3_ref_palette_dynamic_tertiary20=0x7f0602a2;
	
	public static int m3_ref_palette_dynamic_tertiary30=0x7f0602a3;
	
	public static int m3_ref_palette_dynamic_tertiary40=0x7f0602a4;
	
	public static int m3_ref_palette_dynamic_tertiary50=0x7f0602a5;
	
	public static int m3_ref_palette_dynamic_tertiary60=0x7f0602a6;
	
	public static int m3_ref_palette_dynamic_tertiary70=0x7f0602a7;
	
	public static int m3_ref_palette_dynamic_tertiary80=0x7f0602a8;
	
	public static int m3_ref_palette_dynamic_tertiary90=0x7f0602a9;
	
	public static int m3_ref_palette_dynamic_tertiary95=0x7f0602aa;
	
	public static int m3_ref_palette_dynamic_tertiary99=0x7f0602ab;
	
	/**
	 * The non-dynamic palette starts with an error list, 0x2ac to 0x2b8, which has no counterpart
	 * among the dynamic lists above. The neutral, neutral_variant, primary, secondary and tertiary
	 * lists follow in the same thirteen-tone order.
	 */
	public static int m3_ref_palette_error0=0x7f0602ac;
	
	public static int m3_ref_palette_error10=0x7f0602ad;
	
	public static int m3_ref_palette_error100=0x7f0602ae;
	
	public static int m3_ref_palette_error20=0x7f0602af;
	
	public static int m3_ref_palette_error30=0x7f0602b0;
	
	public static int m3_ref_palette_error40=0x7f0602b1;
	
	public static int m3_ref_palette_error50=0x7f0602b2;
	
	public static int m3_ref_palette_error60=0x7f0602b3;
	
	public static int m3_ref_palette_error70=0x7f0602b4;
	
	public static int m3_ref_palette_error80=0x7f0602b5;
	
	public static int m3_ref_palette_error90=0x7f0602b6;
	
	public static int m3_ref_palette_error95=0x7f0602b7;
	
	public static int m3_ref_palette_error99=0x7f0602b8;
	
	public static int m3_ref_palette_neutral0=0x7f0602b9;
	
	public static int m3_ref_palette_neutral10=0x7f0602ba;
	
	public static int m3_ref_palette_neutral100=0x7f0602bb;
	
	public static int m3_ref_palette_neutral20=0x7f0602bc;
	
	public static int m3_ref_palette_neutral30=0x7f0602bd;
	
	public static int m3_ref_palette_neutral40=0x7f0602be;
	
	public static int m3_ref_palette_neutral50=0x7f0602bf;
	
	public static int m3_ref_palette_neutral60=0x7f0602c0;
	
	public static int m3_ref_palette_neutral70=0x7f0602c1;
	
	public static int m3_ref_palette_neutral80=0x7f0602c2;
	
	public static int m3_ref_palette_neutral90=0x7f0602c3;
	
	public static int m3_ref_palette_neutral95=0x7f0602c4;
	
	public static int m3_ref_palette_neutral99=0x7f0602c5;
	
	public static int m3_ref_palette_neutral_variant0=0x7f0602c6;
	
	public static int m3_ref_palette_neutral_variant10=0x7f0602c7;
	
	public static int m3_ref_palette_neutral_variant100=0x7f0602c8;
	
	public static int m3_ref_palette_neutral_variant20=0x7f0602c9;
	
	public static int m3_ref_palette_neutral_variant30=0x7f0602ca;
	
	public static int m3_ref_palette_neutral_variant40=0x7f0602cb;
	
	public static int m3_ref_palette_neutral_variant50=0x7f0602cc;
	
	public static int m3_ref_palette_neutral_variant60=0x7f0602cd;
	
	public static int m3_ref_palette_neutral_variant70=0x7f0602ce;
	
	public static int m3_ref_palette_neutral_variant80=0x7f0602cf;
	
	public static int m3_ref_palette_neutral_variant90=0x7f0602d0;
	
	public static int m3_ref_palette_neutral_variant95=0x7f0602d1;
	
	public static int m3_ref_palette_neutral_variant99=0x7f0602d2;
	
	public static int m3_ref_palette_primary0=0x7f0602d3;
	
	public static int m3_ref_palette_primary10=0x7f0602d4;
	
	public static int m3_ref_palette_primary100=0x7f0602d5;
	
	public static int m3_ref_palette_primary20=0x7f0602d6;
	
	public static int m3_ref_palette_primary30=0x7f0602d7;
	
	public static int m3_ref_palette_primary40=0x7f0602d8;
	
	public static int m3_ref_palette_primary50=0x7f0602d9;
	
	public static int m3_ref_palette_primary60=0x7f0602da;
	
	public static int m3_ref_palette_primary70=0x7f0602db;
	
	public static int m3_ref_palette_primary80=0x7f0602dc;
	
	public static int m3_ref_palette_primary90=0x7f0602dd;
	
	public static int m3_ref_palette_primary95=0x7f0602de;
	
	public static int m3_ref_palette_primary99=0x7f0602df;
	
	public static int m3_ref_palette_secondary0=0x7f0602e0;
	
	public static int m3_ref_palette_secondary10=0x7f0602e1;
	
	public static int m3_ref_palette_secondary100=0x7f0602e2;
	
	public static int m3_ref_palette_secondary20=0x7f0602e3;
	
	public static int m3_ref_palette_secondary30=0x7f0602e4;
	
	public static int m3_ref_palette_secondary40=0x7f0602e5;
	
	public static int m3_ref_palette_secondary50=0x7f0602e6;
	
	public static int m3_ref_palette_secondary60=0x7f0602e7;
	
	public static int m3_ref_palette_secondary70=0x7f0602e8;
	
	public static int m3_ref_palette_secondary80=0x7f0602e9;
	
	public static int m3_ref_palette_secondary90=0x7f0602ea;
	
	public static int m3_ref_palette_secondary95=0x7f0602eb;
	
	public static int m3_ref_palette_secondary99=0x7f0602ec;
	
	public static int m3_ref_palette_tertiary0=0x7f0602ed;
	
	public static int m3_ref_palette_tertiary10=0x7f0602ee;
	
	public static int m3_ref_palette_tertiary100=0x7f0602ef;
	
	public static int m3_ref_palette_tertiary20=0x7f0602f0;
	
	public static int m3_ref_palette_tertiary30=0x7f0602f1;
	
	public static int m3_ref_palette_tertiary40=0x7f0602f2;
	
	public static int m3_ref_palette_tertiary50=0x7f0602f3;
	
	public static int m3_ref_palette_tertiary60=0x7f0602f4;
	
	public static int m3_ref_palette_tertiary70=0x7f0602f5;
	
	public static int m3_ref_palette_tertiary80=0x7f0602f6;
	
	public static int m3_ref_palette_tertiary90=0x7f0602f7;
	
	public static int m3_ref_palette_tertiary95=0x7f0602f8;
	
	public static int m3_ref_palette_tertiary99=0x7f0602f9;
	
	/**
	 * m3_ref_palette_white, at 0x2fa, ends the palette run. black and white bracket the run
	 * because 'b' is the lowest and 'w' the highest first letter among the palette names.
	 */
	public static int m3_ref_palette_white=0x7f0602fa;
	
	/**
	 * The selection control, slider and switch names take 0x2fb to 0x302, before the system color
	 * sets.
	 */
	public static int m3_selection_control_button_tint=0x7f0602fb;
	
	public static int m3_selection_control_ripple_color_selector=0x7f0602fc;
	
	public static int m3_slider_active_track_color=0x7f0602fd;
	
	public static int m3_slider_halo_color=0x7f0602fe;
	
	public static int m3_slider_inactive_track_color=0x7f0602ff;
	
	public static int m3_slider_thumb_color=0x7f060300;
	
	public static int m3_switch_thumb_tint=0x7f060301;
	
	public static int m3_switch_track_tint=0x7f060302;
	
	/**
	 * The m3_sys_color_dark_ set runs from 0x303 to 0x31c, 26 names. It includes four error names
	 * (error, error_container, on_error and on_error_container) that the m3_sys_color_dynamic_
	 * sets below do not have.
	 */
	public static int m3_sys_color_dark_background=0x7f060303;
	
	public static int m3_sys_color_dark_error=0x7f060304;
	
	public static int m3_sys_color_dark_error_container=0x7f060305;
	
	public static int m3_sys_color_dark_inverse_on_surface=0x7f060306;
	
	public static int m3_sys_color_dark_inverse_primary=0x7f060307;
	
	public static int m3_sys_color_dark_inverse_surface=0x7f060308;
	
	public static int m3_sys_color_dark_on_background=0x7f060309;
	
	public static int m3_sys_color_dark_on_error=0x7f06030a;
	
	public static int m3_sys_color_dark_on_error_container=0x7f06030b;
	
	public static int m3_sys_color_dark_on_primary=0x7f06030c;
	
	public static int m3_sys_color_dark_on_primary_container=0x7f06030d;
	
	public static int m3_sys_color_dark_on_secondary=0x7f06030e;
	
	public static int m3_sys_color_dark_on_secondary_container=0x7f06030f;
	
	public static int m3_sys_color_dark_on_surface=0x7f060310;
	
	public static int m3_sys_color_dark_on_surface_variant=0x7f060311;
	
	public static int m3_sys_color_dark_on_tertiary=0x7f060312;
	
	public static int m3_sys_color_dark_on_tertiary_container=0x7f060313;
	
	public static int m3_sys_color_dark_outline=0x7f060314;
	
	public static int m3_sys_color_dark_primary=0x7f060315;
	
	public static int m3_sys_color_dark_primary_container=0x7f060316;
	
	public static int m3_sys_color_dark_secondary=0x7f060317;
	
	public static int m3_sys_color_dark_secondary_container=0x7f060318;
	
	public static int m3_sys_color_dark_surface=0x7f060319;
	
	public static int m3_sys_color_dark_surface_variant=0x7f06031a;
	
	public static int m3_sys_color_dark_tertiary=0x7f06031b;
	
	public static int m3_sys_color_dark_tertiary_container=0x7f06031c;
	
	/**
	 * The m3_sys_color_dynamic_dark_ set runs from 0x31d to 0x332, 22 names, four fewer than the
	 * non-dynamic dark set. Swapping "dark" for "light" turns one name into the other, but the
	 * numbers do not carry over: on_primary is 0x322 in the dynamic dark set and 0x338 in the
	 * dynamic light set.
	 */
	public static int m3_sys_color_dynamic_dark_background=0x7f06031d;
	
	public static int m3_sys_color_dynamic_dark_inverse_on_surface=0x7f06031e;
	
	public static int m3_sys_color_dynamic_dark_inverse_primary=0x7f06031f;
	
	public static int m3_sys_color_dynamic_dark_inverse_surface=0x7f060320;
	
	public static int m3_sys_color_dynamic_dark_on_background=0x7f060321;
	
	public static int m3_sys_color_dynamic_dark_on_primary=0x7f060322;
	
	public static int m3_sys_color_dynamic_dark_on_primary_container=0x7f060323;
	
	public static int m3_sys_color_dynamic_dark_on_secondary=0x7f060324;
	
	public static int m3_sys_color_dynamic_dark_on_secondary_container=0x7f060325;
	
	public static int m3_sys_color_dynamic_dark_on_surface=0x7f060326;
	
	public static int m3_sys_color_dynamic_dark_on_surface_variant=0x7f060327;
	
	public static int m3_sys_color_dynamic_dark_on_tertiary=0x7f060328;
	
	public static int m3_sys_color_dynamic_dark_on_tertiary_container=0x7f060329;
	
	public static int m3_sys_color_dynamic_dark_outline=0x7f06032a;
	
	public static int m3_sys_color_dynamic_dark_primary=0x7f06032b;
	
	public static int m3_sys_color_dynamic_dark_primary_container=0x7f06032c;
	
	public static int m3_sys_color_dynamic_dark_secondary=0x7f06032d;
	
	public static int m3_sys_color_dynamic_dark_secondary_container=0x7f06032e;
	
	public static int m3_sys_color_dynamic_dark_surface=0x7f06032f;
	
	public static int m3_sys_color_dynamic_dark_surface_variant=0x7f060330;
	
	public static int m3_sys_color_dynamic_dark_tertiary=0x7f060331;
	
	public static int m3_sys_color_dynamic_dark_tertiary_container=0x7f060332;
	
	/**
	 * The m3_sys_color_dynamic_light_ set runs from 0x333 to 0x348 and has the same 22 names as
	 * the dynamic dark set, so a name's light value is its dark value plus 22 (0x16). Example:
	 * background is 0x31d in dark and 0x333 in light.
	 */
	public static int m3_sys_color_dynamic_light_background=0x7f060333;
	
	public static int m3_sys_color_dynamic_light_inverse_on_surface=0x7f060334;
	
	public static int m3_sys_color_dynamic_light_inverse_primary=0x7f060335;
	
	public static int m3_sys_color_dynamic_light_inverse_surface=0x7f060336;
	
	public static int m3_sys_color_dynamic_light_on_background=0x7f060337;
	
	public static int m3_sys_color_dynamic_light_on_primary=0x7f060338;
	
	public static int m3_sys_color_dynamic_light_on_primary_container=0x7f060339;
	
	public static int m3_sys_color_dynamic_light_on_secondary=0x7f06033a;
	
	public static int m3_sys_color_dynamic_light_on_secondary_container=0x7f06033b;
	
	public static int m3_sys_color_dynamic_light_on_surface=0x7f06033c;
	
	public static int m3_sys_color_dynamic_light_on_surface_variant=0x7f06033d;
	
	public static int m3_sys_color_dynamic_light_on_tertiary=0x7f06033e;
	
	public static int m3_sys_color_dynamic_light_on_tertiary_container=0x7f06033f;
	
	public static int m3_sys_color_dynamic_light_outline=0x7f060340;
	
	public static int m3_sys_color_dynamic_light_primary=0x7f060341;
	
	public static int m3_sys_color_dynamic_light_primary_container=0x7f060342;
	
	public static int m3_sys_color_dynamic_light_secondary=0x7f060343;
	
	public static int m3_sys_color_dynamic_light_secondary_container=0x7f060344;
	
	public static int m3_sys_color_dynamic_light_surface=0x7f060345;
	
	public static int m3_sys_color_dynamic_light_surface_variant=0x7f060346;
	
	public static int m3_sys_color_dynamic_light_tertiary=0x7f060347;
	
	public static int m3_sys_color_dynamic_light_tertiary_container=0x7f060348;
	
	/**
	 * The m3_sys_color_light_ set runs from 0x349 to 0x362 and has the same 26 names as
	 * m3_sys_color_dark_. So outline is 0x314 in dark and 0x35a in light, 0x46 apart.
	 */
	public static int m3_sys_color_light_background=0x7f060349;
	
	public static int m3_sys_color_light_error=0x7f06034a;
	
	public static int m3_sys_color_light_error_container=0x7f06034b;
	
	public static int m3_sys_color_light_inverse_on_surface=0x7f06034c;
	
	public static int m3_sys_color_light_inverse_primary=0x7f06034d;
	
	public static int m3_sys_color_light_inverse_surface=0x7f06034e;
	
	public static int m3_sys_color_light_on_background=0x7f06034f;
	
	public static int m3_sys_color_light_on_error=0x7f060350;
	
	public static int m3_sys_color_light_on_error_container=0x7f060351;
	
	public static int m3_sys_color_light_on_primary=0x7f060352;
	
	public static int m3_sys_color_light_on_primary_container=0x7f060353;
	
	public static int m3_sys_color_light_on_secondary=0x7f060354;
	
	public static int m3_sys_color_light_on_secondary_container=0x7f060355;
	
	public static int m3_sys_color_light_on_surface=0x7f060356;
	
	public static int m3_sys_color_light_on_surface_variant=0x7f060357;
	
	public static int m3_sys_color_light_on_tertiary=0x7f060358;
	
	public static int m3_sys_color_light_on_tertiary_container=0x7f060359;
	
	public static int m3_sys_color_light_outline=0x7f06035a;
	
	public static int m3_sys_color_light_primary=0x7f06035b;
	
	public static int m3_sys_color_light_primary_container=0x7f06035c;
	
	public static int m3_sys_color_light_secondary=0x7f06035d;
	
	public static int m3_sys_color_light_secondary_container=0x7f06035e;
	
	public static int m3_sys_color_light_surface=0x7f06035f;
	
	public static int m3_sys_color_light_surface_variant=0x7f060360;
	
	public static int m3_sys_color_light_tertiary=0x7f060361;
	
	public static int m3_sys_color_light_tertiary_container=0x7f060362;
	
	/**
	 * The tabs, text button, text field, time picker and tonal button names take 0x363 to 0x377,
	 * ending the m3_ run.
	 */
	public static int m3_tabs_icon_color=0x7f060363;
	
	public static int m3_tabs_ripple_color=0x7f060364;
	
	public static int m3_text_button_background_color_selector=0x7f060365;
	
	public static int m3_text_button_foreground_color_selector=0x7f060366;
	
	public static int m3_text_button_ripple_color_selector=0x7f060367;
	
	public static int m3_textfield_filled_background_color=0x7f060368;
	
	public static int m3_textfield_indicator_text_color=0x7f060369;
	
	public static int m3_textfield_input_text_color=0x7f06036a;
	
	public static int m3_textfield_label_color=0x7f06036b;
	
	public static int m3_textfield_stroke_color=0x7f06036c;
	
	public static int m3_timepicker_button_background_color=0x7f06036d;
	
	public static int m3_timepicker_button_ripple_color=0x7f06036e;
	
	public static int m3_timepicker_button_text_color=0x7f06036f;
	
	public static int m3_timepicker_clock_text_color=0x7f060370;
	
	public static int m3_timepicker_display_background_color=0x7f060371;
	
	public static int m3_timepicker_display_ripple_color=0x7f060372;
	
	public static int m3_timepicker_display_stroke_color=0x7f060373;
	
	public static int m3_timepicker_display_text_color=0x7f060374;
	
	public static int m3_timepicker_secondary_text_button_ripple_color=0x7f060375;
	
	public static int m3_timepicker_secondary_text_button_text_color=0x7f060376;
	
	public static int m3_tonal_button_ripple_color_selector=0x7f060377;
	
	/**
	 * The material_ names run from 0x378 to 0x3df. In character order the three blue_grey values
	 * and the two deep_teal values interleave with material_cursor_color and
	 * material_divider_color.
	 */
	public static int material_blue_grey_800=0x7f060378;
	
	public static int material_blue_grey_900=0x7f060379;
	
	public static int material_blue_grey_950=0x7f06037a;
	
	public static int material_cursor_color=0x7f06037b;
	
	public static int material_deep_teal_200=0x7f06037c;
	
	public static int material_deep_teal_500=0x7f06037d;
	
	public static int material_divider_color=0x7f06037e;
	
	/**
	 * The material_dynamic_ lists (neutral, neutral_variant, primary, secondary and tertiary) use
	 * the same thirteen-tone text order as m3_ref_palette_dynamic_ and run from 0x37f to 0x3bf.
	 * The two families hold separate numbers: m3_ref_palette_dynamic_primary40 is 0x28a, while
	 * material_dynamic_primary40 is 0x39e.
	 */
	public static int material_dynamic_neutral0=0x7f06037f;
	
	public static int material_dynamic_neutral10=0x7f060380;
	
	public static int material_dynamic_neutral100=0x7f060381;
	
	public static int material_dynamic_neutral20=0x7f060382;
	
	public static int material_dynamic_neutral30=0x7f060383;
	
	public static int material_dynamic_neutral40=0x7f060384;
	
	public static int material_dynamic_neutral50=0x7f060385;
	
	public static int material_dynamic_neutral60=0x7f060386;
	
	public static int material_dynamic_neutral70=0x7f060387;
	
	public static int material_dynamic_neutral80=0x7f060388;
	
	public static int material_dynamic_neutral90=0x7f060389;
	
	public static int material_dynamic_neutral95=0x7f06038a;
	
	public static int material_dynamic_neutral99=0x7f06038b;
	
	public static int material_dynamic_neutral_variant0=0x7f06038c;
	
	public static int material_dynamic_neutral_variant10=0x7f06038d;
	
	public static int material_dynamic_neutral_variant100=0x7f06038e;
	
	public static int material_dynamic_neutral_variant20=0x7f06038f;
	
	public static int material_dynamic_neutral_variant30=0x7f060390;
	
	public static int material_dynamic_neutral_variant40=0x7f060391;
	
	public static int material_dynamic_neutral_variant50=0x7f060392;
	
	public static int material_dynamic_neutral_variant60=0x7f060393;
	
	public static int material_dynamic_neutral_variant70=0x7f060394;
	
	public static int material_dynamic_neutral_variant80=0x7f060395;
	
	public static int material_dynamic_neutral_variant90=0x7f060396;
	
	public static int material_dynamic_neutral_variant95=0x7f060397;
	
	public static int material_dynamic_neutral_variant99=0x7f060398;
	
	public static int material_dynamic_primary0=0x7f060399;
	
	public static int material_dynamic_primary10=0x7f06039a;
	
	public static int material_dynamic_primary100=0x7f06039b;
	
	public static int material_dynamic_primary20=0x7f06039c;
	
	public static int material_dynamic_primary30=0x7f06039d;
	
	public static int material_dynamic_primary40=0x7f06039e;
	
	public static int material_dynamic_primary50=0x7f06039f;
	
	public static int material_dynamic_primary60=0x7f0603a0;
	
	public static int material_dynamic_primary70=0x7f0603a1;
	
	public static int material_dynamic_primary80=0x7f0603a2;
	
	public static int material_dynamic_primary90=0x7f0603a3;
	
	public static int material_dynamic_primary95=0x7f0603a4;
	
	public static int material_dynamic_primary99=0x7f0603a5;
	
	public static int material_dynamic_secondary0=0x7f0603a6;
	
	public static int material_dynamic_secondary10=0x7f0603a7;
	
	public static int material_dynamic_secondary100=0x7f0603a8;
	
	public static int material_dynamic_secondary20=0x7f0603a9;
	
	public static int material_dynamic_secondary30=0x7f0603aa;
	
	public static int material_dynamic_secondary40=0x7f0603ab;
	
	public static int material_dynamic_secondary50=0x7f0603ac;
	
	public static int material_dynamic_secondary60=0x7f0603ad;
	
	public static int material_dynamic_secondary70=0x7f0603ae;
	
	public static int material_dynamic_secondary80=0x7f0603af;
	
	public static int material_dynamic_secondary90=0x7f0603b0;
	
	public static int material_dynamic_secondary95=0x7f0603b1;
	
	public static int material_dynamic_secondary99=0x7f0603b2;
	
	public static int material_dynamic_tertiary0=0x7f0603b3;
	
	public static int material_dynamic_tertiary10=0x7f0603b4;
	
	public static int material_dynamic_tertiary100=0x7f0603b5;
	
	public static int material_dynamic_tertiary20=0x7f0603b6;
	
	public static int material_dynamic_tertiary30=0x7f0603b7;
	
	public static int material_dynamic_tertiary40=0x7f0603b8;
	
	public static int material_dynamic_tertiary50=0x7f0603b9;
	
	public static int material_dynamic_tertiary60=0x7f0603ba;
	
	public static int material_dynamic_tertiary70=0x7f0603bb;
	
	public static int material_dynamic_tertiary80=0x7f0603bc;
	
	public static int material_dynamic_tertiary90=0x7f0603bd;
	
	public static int material_dynamic_tertiary95=0x7f0603be;
	
	public static int material_dynamic_tertiary99=0x7f0603bf;
	
	/**
	 * Seven material_grey_ names take 0x3c0 to 0x3c6. material_grey_50 (0x3c2) falls after
	 * material_grey_300 and before material_grey_600 because it is compared as text.
	 */
	public static int material_grey_100=0x7f0603c0;
	
	public static int material_grey_300=0x7f0603c1;
	
	public static int material_grey_50=0x7f0603c2;
	
	public static int material_grey_600=0x7f0603c3;
	
	public static int material_grey_800=0x7f0603c4;
	
	public static int material_grey_850=0x7f0603c5;
	
	public static int material_grey_900=0x7f0603c6;
	
	/**
	 * Four material_harmonized_color_ names take 0x3c7 to 0x3ca.
	 */
	public static int material_harmonized_color_error=0x7f0603c7;
	
	public static int material_harmonized_color_error_container=0x7f0603c8;
	
	public static int material_harmonized_color_on_error=0x7f0603c9;
	
	public static int material_harmonized_color_on_error_container=0x7f0603ca;
	
	/**
	 * The material_on_ names come in threes for background, primary and surface, each ordered
	 * disabled, emphasis_high_type, emphasis_medium. material_on_surface_stroke adds a fourth
	 * surface name at 0x3d4.
	 */
	public static int material_on_background_disabled=0x7f0603cb;
	
	public static int material_on_background_emphasis_high_type=0x7f0603cc;
	
	public static int material_on_background_emphasis_medium=0x7f0603cd;
	
	public static int material_on_primary_disabled=0x7f0603ce;
	
	public static int material_on_primary_emphasis_high_type=0x7f0603cf;
	
	public static int material_on_primary_emphasis_medium=0x7f0603d0;
	
	public static int material_on_surface_disabled=0x7f0603d1;
	
	public static int material_on_surface_emphasis_high_type=0x7f0603d2;
	
	public static int material_on_surface_emphasis_medium=0x7f0603d3;
	
	public static int material_on_surface_stroke=0x7f0603d4;
	
	/**
	 * The slider names (0x3d5 to 0x3da) and the time picker names (0x3db to 0x3df) close the
	 * material_ run.
	 */
	public static int material_slider_active_tick_marks_color=0x7f0603d5;
	
	public static int material_slider_active_track_color=0x7f0603d6;
	
	public static int material_slider_halo_color=0x7f0603d7;
	
	public static int material_slider_inactive_tick_marks_color=0x7f0603d8;
	
	public static int material_slider_inactive_track_color=0x7f0603d9;
	
	public static int material_slider_thumb_color=0x7f0603da;
	
	public static int material_timepicker_button_background=0x7f0603db;
	
	public static int material_timepicker_button_stroke=0x7f0603dc;
	
	public static int material_timepicker_clock_text_color=0x7f0603dd;
	
	public static int material_timepicker_clockface=0x7f0603de;
	
	public static int material_timepicker_modebutton_tint=0x7f0603df;
	
	/**
	 * menu_divider is at 0x3e0, and the next field jumps to mtrl_btn_bg_color_selector at 0x3e2.
	 */
	public static int menu_divider=0x7f0603e0;
	
	/**
	 * The mtrl_ names run from 0x3e2 to 0x414 with no skip. In character order they go: btn,
	 * calendar, card, chip, choice_chip, error, fab, filled, indicator, navigation, on_, outlined,
	 * popupmenu, scrim, tabs, text_btn and textinput.
	 */
	public static int mtrl_btn_bg_color_selector=0x7f0603e2;
	
	public static int mtrl_btn_ripple_color=0x7f0603e3;
	
	public static int mtrl_btn_stroke_color_selector=0x7f0603e4;
	
	public static int mtrl_btn_text_btn_bg_color_selector=0x7f0603e5;
	
	public static int mtrl_btn_text_btn_ripple_color=0x7f0603e6;
	
	public static int mtrl_btn_text_color_disabled=0x7f0603e7;
	
	public static int mtrl_btn_text_color_selector=0x7f0603e8;
	
	public static int mtrl_btn_transparent_bg_color=0x7f0603e9;
	
	public static int mtrl_calendar_item_stroke_color=0x7f0603ea;
	
	public static int mtrl_calendar_selected_range=0x7f0603eb;
	
	public static int mtrl_card_view_foreground=0x7f0603ec;
	
	public static int mtrl_card_view_ripple=0x7f0603ed;
	
	public static int mtrl_chip_background_color=0x7f0603ee;
	
	public static int mtrl_chip_close_icon_tint=0x7f0603ef;
	
	public static int mtrl_chip_surface_color=0x7f0603f0;
	
	public static int mtrl_chip_text_color=0x7f0603f1;
	
	public static int mtrl_choice_chip_background_color=0x7f0603f2;
	
	public static int mtrl_choice_chip_ripple_color=0x7f0603f3;
	
	public static int mtrl_choice_chip_text_color=0x7f0603f4;
	
	public static int mtrl_error=0x7f0603f5;
	
	public static int mtrl_fab_bg_color_selector=0x7f0603f6;
	
	public static int mtrl_fab_icon_text_color_selector=0x7f0603f7;
	
	public static int mtrl_fab_ripple_color=0x7f0603f8;
	
	public static int mtrl_filled_background_color=0x7f0603f9;
	
	public static int mtrl_filled_icon_tint=0x7f0603fa;
	
	public static int mtrl_filled_stroke_color=0x7f0603fb;
	
	public static int mtrl_indicator_text_color=0x7f0603fc;
	
	public static int mtrl_navigation_bar_colored_item_tint=0x7f0603fd;
	
	public static int mtrl_navigation_bar_colored_ripple_color=0x7f0603fe;
	
	public static int mtrl_navigation_bar_item_tint=0x7f0603ff;
	
	public static int mtrl_navigation_bar_ripple_color=0x7f060400;
	
	public static int mtrl_navigation_item_background_color=0x7f060401;
	
	public static int mtrl_navigation_item_icon_tint=0x7f060402;
	
	public static int mtrl_navigation_item_text_color=0x7f060403;
	
	public static int mtrl_on_primary_text_btn_text_color_selector=0x7f060404;
	
	public static int mtrl_on_surface_ripple_color=0x7f060405;
	
	public static int mtrl_outlined_icon_tint=0x7f060406;
	
	public static int mtrl_outlined_stroke_color=0x7f060407;
	
	public static int mtrl_popupmenu_overlay_color=0x7f060408;
	
	public static int mtrl_scrim_color=0x7f060409;
	
	/**
	 * The tabs names take 0x40a to 0x40e. mtrl_tabs_icon_color_selector is followed directly by
	 * its _colored form, because it is a prefix of that name.
	 */
	public static int mtrl_tabs_colored_ripple_color=0x7f06040a;
	
	public static int mtrl_tabs_icon_color_selector=0x7f06040b;
	
	public static int mtrl_tabs_icon_color_selector_colored=0x7f06040c;
	
	public static int mtrl_tabs_legacy_text_color_selector=0x7f06040d;
	
	public static int mtrl_tabs_ripple_color=0x7f06040e;
	
	/**
	 * mtrl_text_btn_text_color_selector (0x40f) sorts before the mtrl_textinput_ names because '_'
	 * is below 'i'. Five textinput names follow at 0x410 to 0x414.
	 */
	public static int mtrl_text_btn_text_color_selector=0x7f06040f;
	
	public static int mtrl_textinput_default_box_stroke_color=0x7f060410;
	
	public static int mtrl_textinput_disabled_color=0x7f060411;
	
	public static int mtrl_textinput_filled_box_default_background_color=0x7f060412;
	
	public static int mtrl_textinput_focused_box_stroke_color=0x7f060413;
	
	public static int mtrl_textinput_hovered_box_stroke_color=0x7f060414;
	
	/**
	 * name_card_bg and the three notification_ names take 0x415 to 0x418.
	 */
	public static int name_card_bg=0x7f060415;
	
	public static int notification_action_color_filter=0x7f060416;
	
	public static int notification_icon_bg_color=0x7f060417;
	
	public static int notification_material_background_media_default_color=0x7f060418;
	
	/**
	 * opacity_wh_0, at 0x419, is a separate field from wh_0 at 0x45c; the two share a suffix, not
	 * a value.
	 */
	public static int opacity_wh_0=0x7f060419;
	
	public static int pink=0x7f06041a;
	
	/**
	 * primary (0x41b) and primary_dark (0x41c) are followed by the material dark and light pairs
	 * and then the primary_text_ pairs, 0x41d to 0x424.
	 */
	public static int primary=0x7f06041b;
	
	public static int primary_dark=0x7f06041c;
	
	public static int primary_dark_material_dark=0x7f06041d;
	
	public static int primary_dark_material_light=0x7f06041e;
	
	public static int primary_material_dark=0x7f06041f;
	
	public static int primary_material_light=0x7f060420;
	
	public static int primary_text_default_material_dark=0x7f060421;
	
	public static int primary_text_default_material_light=0x7f060422;
	
	public static int primary_text_disabled_material_dark=0x7f060423;
	
	public static int primary_text_disabled_material_light=0x7f060424;
	
	/**
	 * radiobutton_themeable_attribute_color, at 0x425, comes before the rd_ names (0x426 to 0x429)
	 * because 'a' is below 'd'.
	 */
	public static int radiobutton_themeable_attribute_color=0x7f060425;
	
	public static int rd_body=0x7f060426;
	
	public static int rd_main=0x7f060427;
	
	public static int rd_main_20=0x7f060428;
	
	public static int rd_main_80=0x7f060429;
	
	/**
	 * red_500 is at 0x42a, and the next field jumps to ripple at 0x42c.
	 */
	public static int red_500=0x7f06042a;
	
	/**
	 * ripple and its two material forms take 0x42c to 0x42e; rv_divider and salmon follow at 0x42f
	 * and 0x430.
	 */
	public static int ripple=0x7f06042c;
	
	public static int ripple_material_dark=0x7f06042d;
	
	public static int ripple_material_light=0x7f06042e;
	
	public static int rv_divider=0x7f06042f;
	
	public static int salmon=0x7f060430;
	
	/**
	 * Four secondary_text_ names take 0x431 to 0x434. The next field, sky_light, jumps to 0x436,
	 * and slate follows at 0x437.
	 */
	public static int secondary_text_default_material_dark=0x7f060431;
	
	public static int secondary_text_default_material_light=0x7f060432;
	
	public static int secondary_text_disabled_material_dark=0x7f060433;
	
	public static int secondary_text_disabled_material_light=0x7f060434;
	
	public static int sky_light=0x7f060436;
	
	public static int slate=0x7f060437;
	
	/**
	 * switch_thumb jumps to 0x439, and its six dark/light variants follow at 0x43a to 0x43f, with
	 * disabled before material before normal.
	 */
	public static int switch_thumb=0x7f060439;
	
	public static int switch_thumb_disabled_material_dark=0x7f06043a;
	
	public static int switch_thumb_disabled_material_light=0x7f06043b;
	
	public static int switch_thumb_material_dark=0x7f06043c;
	
	public static int switch_thumb_material_light=0x7f06043d;
	
	public static int switch_thumb_normal_material_dark=0x7f06043e;
	
	public static int switch_thumb_normal_material_light=0x7f06043f;
	
	/**
	 * tea_blue, at 0x440, comes before test_color because 'a' is below 's'. The test_ names run
	 * from 0x441 to 0x443.
	 */
	public static int tea_blue=0x7f060440;
	
	public static int test_color=0x7f060441;
	
	public static int test_mtrl_calendar_day=0x7f060442;
	
	public static int test_mtrl_calendar_day_selected=0x7f060443;
	
	/**
	 * text_black2 and text_bottom_button take 0x444 and 0x445, and text_edittext jumps to 0x447.
	 */
	public static int text_black2=0x7f060444;
	
	public static int text_bottom_button=0x7f060445;
	
	public static int text_edittext=0x7f060447;
	
	/**
	 * tooltip_background_dark and _light take 0x44d and 0x44e, six above text_edittext at 0x447.
	 */
	public static int tooltip_background_dark=0x7f06044d;
	
	public static int tooltip_background_light=0x7f06044e;
	
	/**
	 * transparent jumps to 0x450, and vector_tint_color and vector_tint_theme_color follow at
	 * 0x451 and 0x452.
	 */
	public static int transparent=0x7f060450;
	
	public static int vector_tint_color=0x7f060451;
	
	public static int vector_tint_theme_color=0x7f060452;
	
	/**
	 * The w_0_ names run from 0x453 to 0x45a in text order. w_0_4 (0x455) comes after w_0_20 but
	 * before w_0_40, and w_0_5 sits between w_0_40 and w_0_6.
	 */
	public static int w_0_10=0x7f060453;
	
	public static int w_0_20=0x7f060454;
	
	public static int w_0_4=0x7f060455;
	
	public static int w_0_40=0x7f060456;
	
	public static int w_0_5=0x7f060457;
	
	public static int w_0_6=0x7f060458;
	
	public static int w_0_60=0x7f060459;
	
	public static int w_0_80=0x7f06045a;
	
	/**
	 * warm02, at 0x45b, comes after the w_0_ names because '_' has a lower code than 'a'.
	 */
	public static int warm02=0x7f06045b;
	
	/**
	 * wh_0, wh_1 and white take 0x45c to 0x45e. white comes after wh_1 because 'i' is above '_'.
	 */
	public static int wh_0=0x7f06045c;
	
	public static int wh_1=0x7f06045d;
	
	public static int white=0x7f06045e;
	
	/**
	 * The x-prefixed names close the list at 0x45f to 0x462. x7f_gray_75 holds 0x7f060462, the
	 * highest value in the class, so the values span 0x7f060000 to 0x7f060462 overall.
	 */
	public static int x19_black=0x7f06045f;
	
	public static int x26_bounds=0x7f060460;
	
	public static int x4c_white=0x7f060461;
	
	public static int x7f_gray_75=0x7f060462;
}
