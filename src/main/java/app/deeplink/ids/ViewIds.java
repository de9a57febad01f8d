/*
 * Holds integer ids for the views used in the validator layouts, as static fields of an abstract
 * class that cannot itself be instantiated. The fields are not final, so they are not compile-time
 * constants. Code that reads them sees their current value, and they cannot be used as switch case
 * labels.
 */
package app.deeplink.ids;

/**
 * Resource ids of the views in the validator layouts.
 */
@SuppressWarnings("all")
public abstract class ViewIds {


    /**
     * Ids are listed in ascending numeric order, which is also alphabetical order here.
     */
    public static int branchLogoImage = 0x7f0a008d;
    public static int customKVPField = 0x7f0a018c;
    public static int details_button = 0x7f0a01aa;
    public static int export_logs_button = 0x7f0a0220;
    public static int imageView = 0x7f0a02a1;
    public static int keyEditText = 0x7f0a0322;
    public static int linearLayout = 0x7f0a0387;
    public static int linkingValidatorButton = 0x7f0a0388;
    public static int linkingValidatorDropdownMenu = 0x7f0a0389;
    public static int linkingValidatorEditText = 0x7f0a038a;
    public static int linkingValidatorHeader = 0x7f0a038b;
    /**
     * The six numbered row ids are consecutive, so row n equals linkingValidatorRow1 plus n minus
     * one. For example, row 4 is 0x7f0a038c + 3 = 0x7f0a038f.
     */
    public static int linkingValidatorRow1 = 0x7f0a038c;
    public static int linkingValidatorRow2 = 0x7f0a038d;
    public static int linkingValidatorRow3 = 0x7f0a038e;
    public static int linkingValidatorRow4 = 0x7f0a038f;
    public static int linkingValidatorRow5 = 0x7f0a0390;
    public static int linkingValidatorRow6 = 0x7f0a0391;
    /**
     * The four row part ids continue the same run directly after linkingValidatorRow6.
     */
    public static int linkingValidatorRowActionButton = 0x7f0a0392;
    public static int linkingValidatorRowDebugButton = 0x7f0a0393;
    public static int linkingValidatorRowInfoButton = 0x7f0a0394;
    public static int linkingValidatorRowTitleText = 0x7f0a0395;
    public static int linkingValidatorRows = 0x7f0a0396;
    public static int linkingValidatorText = 0x7f0a0397;
    public static int linkingValidatorTitle = 0x7f0a0398;
    public static int pass_or_fail_symbol_text = 0x7f0a046e;
    public static int sdk_version = 0x7f0a04ef;
    /**
     * The eight numbered test ids are consecutive from 0x7f0a057d to 0x7f0a0584. Test n is
     * therefore test_1_auto_instance_validator_row plus n minus one, so test 8 is 0x7f0a057d + 7.
     */
    public static int test_1_auto_instance_validator_row = 0x7f0a057d;
    public static int test_2_verify_branch_keys = 0x7f0a057e;
    public static int test_3_verify_package_name = 0x7f0a057f;
    public static int test_4_verify_uri_scheme = 0x7f0a0580;
    public static int test_5_verify_app_links = 0x7f0a0581;
    public static int test_6_verify_custom_domain = 0x7f0a0582;
    public static int test_7_domain_intent_filters = 0x7f0a0583;
    public static int test_8_alternate_domain_intent_filters = 0x7f0a0584;
    public static int test_deep_linking_button = 0x7f0a0587;
    /**
     * The text view ids are not a single run: textView2 is 0x7f0a0596 and textView6 is 0x7f0a0598.
     */
    public static int textView = 0x7f0a0595;
    public static int textView2 = 0x7f0a0596;
    public static int textView6 = 0x7f0a0598;
    public static int title_text = 0x7f0a05c4;
    public static int valueEditText = 0x7f0a06de;
}
