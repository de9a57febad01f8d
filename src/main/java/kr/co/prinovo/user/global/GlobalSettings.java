/*
 * Keeps user-level settings in the inherited prefs key-value store, with one constant key per
 * value and a default in each getter for when the key is absent. Most setters write and apply at
 * once. Lists and objects are saved as Gson JSON text, and the warning week numbers are saved as a
 * list's toString text, which getWarningWeekNums parses back. setUserRevisions is the bulk path:
 * it copies a server settings response into many keys, some always and some only when the response
 * field is non-null. logout removes or resets the login-related keys, and unregister does the same
 * by calling it.
 */
package kr.co.prinovo.user.global;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kr.co.prinovo.user.network.model.NotIncludeService;
import kr.co.prinovo.user.network.model.StoreReviewSortKey;
import kr.co.prinovo.user.network.model.UserSettingInResponse;
import kr.co.prinovo.user.network.model.home.HomeViewMoreButton;

import app.resources.AppPreferences;
import app.error.AllowState;
import app.home.setup.LoginType;
import app.res2.StringResources;

public class GlobalSettings extends AppPreferences {
	public static final String PREFNAME = "global.lazy.user";

	public static void init(final Context context) {
		initialize(context, PREFNAME);
	}

	// ==== GCM ====
	private static final String KEY_CHAT_PUSH_LAST_ID = "KEY_CHAT_PUSH_LAST_ID";

	/**
	 * Calls commit on a fresh editor that carries no changes of its own; commit writes
	 * synchronously, and its boolean result is not used.
	 */
	public static void allCommit() {
		prefs.edit().commit();
	}

	/**
	 * Returns 0 when no chat push id has been stored.
	 */
	public static int getChatPushLastId() {
		return prefs.getInt(KEY_CHAT_PUSH_LAST_ID, 0);
	}
	
	private static final String KEY_HOME_POPUP_REVISION = "KEY_HOME_POPUP_REVISION";
	/**
	 * Stores the given Long under the home popup revision key; logout writes 0 here.
	 */
	public static void setHomepopupRevition(Long userId) {
		prefs.edit().putLong(KEY_HOME_POPUP_REVISION, userId).apply();
	}
	private static final String KEY_PAYMENT_VALIDE_YN = "KEY_PAYMENT_VALIDE_YN";
	public static void changePaymentValidState (boolean isValid) {
		prefs.edit().putBoolean(KEY_PAYMENT_VALIDE_YN,isValid).apply();
	}
	/**
	 * Defaults to true, so payment counts as valid until changePaymentValidState(false) is called.
	 */
	public static boolean getPaymentValidState() {
		return prefs.getBoolean(KEY_PAYMENT_VALIDE_YN, true);
	}

	private static final String KEY_HOME_QUICK_MENU_TEST = "KEY_HOME_QUICK_MENU_TEST";
	public static void setHomeQuickMenuTestEnable(Boolean enable){
		prefs.edit().putBoolean(KEY_HOME_QUICK_MENU_TEST,enable).apply();
	}
	public static boolean getHomeQuickMenuTestEnable(){
		// Defaults to false until setHomeQuickMenuTestEnable stores a value.
		return prefs.getBoolean(KEY_HOME_QUICK_MENU_TEST,false);
	}



	// ==== Data ====
    private static final String KEY_WARNING_WEEK_NUMS = "KEY_WARNING_WEEK_NUMS";
    /**
     * Reverses the toString format that setUserRevisions stores: "[1, 3, 5]" loses its brackets
     * and whitespace to become "1,3,5", and splitting that on commas gives [1, 3, 5].
     */
    public static List<Integer> getWarningWeekNums() {
        String numTextList = prefs.getString(KEY_WARNING_WEEK_NUMS, "[]").replaceAll("\\[", "")
                .replaceAll("]", "").replaceAll("\\s", "");
        List<Integer> nums = new ArrayList<>();
        // Empty text, from the "[]" default or a stored empty list, skips the split and returns an
        // empty list.
        if (!TextUtils.isEmpty(numTextList)) {
            for (String text : numTextList.split(",")) {
                // Tokens that are not integers, such as the empty one in "1,,2", are dropped, so
                // "1,,2" yields [1, 2].
                try {
                    nums.add(Integer.parseInt(text));
                } catch (Exception e) {

                }
            }
        }
        return nums;
    }

	/**
	 * setUserRevisions calls this only when the response carries a non-null message, so an earlier
	 * message survives a response that omits it.
	 */
	public static void setServicePushInactivateWarningMessage(String message) {
		prefs.edit().putString(KEY_SERVICE_PUSH_INACTIVATE_WARNING_MESSAGE, message).apply();
	}
	private static final String KEY_SERVICE_PUSH_INACTIVATE_WARNING_MESSAGE = "KEY_SERVICE_PUSH_INACTIVATE_WARNING_MESSAGE";
	public static String getServicePushInactivateWarningMessage() {
		// Returns an empty string until a message is stored.
		return prefs.getString(KEY_SERVICE_PUSH_INACTIVATE_WARNING_MESSAGE, "");
	}

	/**
	 * Like the service message, this is written by setUserRevisions only for a non-null value.
	 */
	public static void setMarketingPushInactivateWarningMessage(String message) {
		prefs.edit().putString(KEY_MARKETING_PUSH_INACTIVATE_WARNING_MESSAGE, message).apply();
	}
	private static final String KEY_MARKETING_PUSH_INACTIVATE_WARNING_MESSAGE = "KEY_MARKETING_PUSH_INACTIVATE_WARNING_MESSAGE";
	public static String getMarketingPushInactivateWarningMessage() {
		return prefs.getString(KEY_MARKETING_PUSH_INACTIVATE_WARNING_MESSAGE, "");
	}

	private static final String KEY_PHONE = "KEY_PHONE";
	public static String getPhoneNumber() {
		return prefs.getString(KEY_PHONE, "");
	}

	public static void setPhoneNumber(String phone) {
		prefs.edit().putString(KEY_PHONE, phone).apply();
	}

	private static final String KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE";
	/**
	 * Stores the login type's name string; getLoginType maps it back through
	 * LoginType.getLoginType and passes an empty string when nothing is stored, as after logout
	 * removes the key.
	 */
	public static void setLoginType(LoginType loginType) {
		prefs.edit().putString(KEY_LOGIN_TYPE, loginType.getTypeName()).apply();
	}
	public static LoginType getLoginType() {
		return LoginType.getLoginType(prefs.getString(KEY_LOGIN_TYPE, ""));
	}
	public static void setStatusIsNewbie(boolean isNewbie) {
		// The key is a literal rather than a constant, so anything that reads this flag must spell
		// it exactly the same way.
		prefs.edit().putBoolean("KEY_STATUS_IS_NEWBIE",isNewbie).apply();
	}
	

	private static final String KEY_NOT_INCLUDE_SERVICES = "KEY_NOT_INCLUDE_SERVICES";
	public static void setNotIncludeServices(List<NotIncludeService> notIncludeServices) {
		// Gson turns a null list into the text "null"; this class has no getter for this key.
		String resultJson = new Gson().toJson(notIncludeServices);
		prefs.edit().putString(KEY_NOT_INCLUDE_SERVICES, resultJson).apply();
	}	
	
	private static final String KEY_IS_FIRST_REGISTER = "KEY_IS_FIRST_REGISTER";
	private static final String KEY_NEWBIE_POPUP_DONT_SHOW = "KEY_NEWBIE_POPUP_DONT_SHOW";
	/**
	 * The login type, first-register and newbie-popup keys go in one apply; the remaining resets
	 * below each run their own apply.
	 */
	public static void logout() {
		prefs.edit()
				.remove(KEY_LOGIN_TYPE)
				.remove(KEY_IS_FIRST_REGISTER)
				.remove(KEY_NEWBIE_POPUP_DONT_SHOW)
				.apply();
		// Empty strings overwrite the phone and GCM token rather than removing them, so
		// getPhoneNumber returns an empty string in either case.
		setPhoneNumber("");
		setGcmToken("");
		// Pet
		clearPetSelectedAddress();
		// putString with a null value removes the key, so getBranchIdentity then returns its null
		// default.
		setBranchIdentity(null);
		// 홈팝업 리비전 0으로 초기화
		GlobalSettings.setHomepopupRevition(Long.valueOf(0));
		// 알림 권한 허용 여부를 NONE으로 변경
		GlobalSettings.setAllowedNotificationPermission(AllowState.NONE);
	}
	
	/**
	 * Does exactly what logout does and clears no extra keys.
	 */
	public static void unregister() {
		logout();
	}
	private static final String KEY_STORE_TAB_VERSION = "KEY_STORE_TAB_VERSION";
	public static void setStoreTabBadgeVersion(int version) {
		prefs.edit().putInt(KEY_STORE_TAB_VERSION, version).apply();
	}
	/**
	 * Returns 0 until a badge version is stored.
	 */
	public static int getStoreTabBadgeVersion() {
		return prefs.getInt(KEY_STORE_TAB_VERSION, 0);
	}

	/**
	 * Unlike most keys here, this one is public, and this class has no getter for it.
	 */
	public static final String KEY_STORE_TAB_WEB_URL = "KEY_STORE_TAB_WEB_URL";
	public static void setStoreTabWebUrl(String url) {
		prefs.edit().putString(KEY_STORE_TAB_WEB_URL, url).apply();
	}

	private static final String KEY_OPEN_AREA_URL = "KEY_OPEN_AREA_URL";
	/**
	 * setUserRevisions calls this unconditionally, so a null URL from the response removes the
	 * key.
	 */
	public static void setOpenAreaUrl(String url) {
		prefs.edit().putString(KEY_OPEN_AREA_URL, url).apply();
	}

	private static final String KEY_POINT_AUTOMATIC_NOTICE = "KEY_POINT_AUTOMATIC_NOTICE";
	private static void savePointAutomaticNotice(List<String> pointAutomaticTextList) {
		String resultJson = new Gson().toJson(pointAutomaticTextList);
		prefs.edit().putString(KEY_POINT_AUTOMATIC_NOTICE, resultJson).apply();
	}
	/**
	 * Returns the stored JSON array text unparsed, for example ["a","b"], or the string resource
	 * when the key is absent.
	 */
	public static String getPointAutomaticNotice(Context context) {
		return prefs.getString(KEY_POINT_AUTOMATIC_NOTICE, context.getString(StringResources.txt_point_automatic_notice));
	}

	private static final String KEY_RESERVATION_NOTICE = "KEY_RESERVATION_NOTICE";
	/**
	 * This class writes the key but has no getter for it.
	 */
	private static void saveReservationNotice(List<String> reservationNotice) {
		String resultJson = new Gson().toJson(reservationNotice);
		prefs.edit().putString(KEY_RESERVATION_NOTICE, resultJson).apply();
	}

	private static final String KEY_RESERVATION_NOTICE_HTML = "KEY_RESERVATION_NOTICE_HTML";
	private static void saveReservationNoticeHtml(List<String> reservationNoticeHtml) {
		// A null list is skipped, so the previous HTML notice survives. The reservation and point
		// automatic notice savers instead store the JSON text "null" for a null list.
		if (reservationNoticeHtml != null) {
			String resultJson = new Gson().toJson(reservationNoticeHtml);
			prefs.edit().putString(KEY_RESERVATION_NOTICE_HTML, resultJson).apply();
		}
	}

	/**
	 * Returns the raw JSON text written by saveReservationNoticeHtml, or the resource default if
	 * nothing has been saved.
	 */
	public static String getReservationNoticeHtml(Context context) {
		return prefs.getString(KEY_RESERVATION_NOTICE_HTML, context.getString(StringResources.txt_reservation_notice_html));
	}

	private static final String KEY_RESERVATION_NOTICE_LINK_TEXT = "KEY_RESERVATION_NOTICE_LINK_TEXT";
	/**
	 * A null text removes the key, which brings back the resource default in
	 * getReservationNoticeLinkText.
	 */
	private static void saveReservationNoticeLinkText(String text) {
		prefs.edit().putString(KEY_RESERVATION_NOTICE_LINK_TEXT, text).apply();
	}
	public static String getReservationNoticeLinkText(Context context) {
		return prefs.getString(KEY_RESERVATION_NOTICE_LINK_TEXT, context.getString(StringResources.text_reservation_link));
	}

	private static final String KEY_POINT_NOTICE = "KEY_POINT_NOTICE";
	private static void savePointNotice(List<String> pointText) {
		// A null list becomes a null string, which removes the key, so getPointNotice falls back
		// to the coupon notice resource instead of returning "null".
		String resultJson = pointText == null ? null : new Gson().toJson(pointText);
		prefs.edit().putString(KEY_POINT_NOTICE, resultJson).apply();
	}
	public static String getPointNotice(Context context) {
		return prefs.getString(KEY_POINT_NOTICE, context.getString(StringResources.txt_coupon_notice_default));
	}

	private static final String KEY_OFFICE_REGISTRATION_YN = "KEY_OFFICE_REGISTRATION_YN";
	public static void setOfficeRegistration(boolean value) {
		prefs.edit().putBoolean(KEY_OFFICE_REGISTRATION_YN, value).apply();
	}
	public static boolean getOfficeRegistration() {
		// Defaults to false until setOfficeRegistration stores a value.
		return prefs.getBoolean(KEY_OFFICE_REGISTRATION_YN, false);
	}

	private static final String KEY_OPTION_LAUNDRY_LOCATION_HINT = "KEY_OPTION_LAUNDRY_LOCATION_HINT";
	/**
	 * This setter and the three hint setters below it are called by setUserRevisions only with
	 * non-null values, so a hint missing from a response keeps its last text; each getter returns
	 * an empty string until its first set.
	 */
	public static void setLaundryLocationHint(String value) {
		prefs.edit().putString(KEY_OPTION_LAUNDRY_LOCATION_HINT, value).apply();
	}
	public static String getLaundryLocationHint() {
		return prefs.getString(KEY_OPTION_LAUNDRY_LOCATION_HINT, "");
	}

	private static final String KEY_OPTION_LAUNDRY_COMMENT_HINT = "KEY_OPTION_LAUNDRY_COMMENT_HINT";
	public static void setLaundryCommentHint(String value) {
		prefs.edit().putString(KEY_OPTION_LAUNDRY_COMMENT_HINT, value).apply();
	}
	public static String getLaundryCommentHint() {
		return prefs.getString(KEY_OPTION_LAUNDRY_COMMENT_HINT, "");
	}

	private static final String KEY_GARBAGE_LOCATION_HINT = "KEY_GARBAGE_LOCATION_HINT";
	public static void setGarbageLocationHint(String value) {
		prefs.edit().putString(KEY_GARBAGE_LOCATION_HINT, value).apply();
	}
	public static String getGarbageLocationHint() {
		return prefs.getString(KEY_GARBAGE_LOCATION_HINT, "");
	}

	private static final String KEY_ENTRANCE_WARNING_HINT = "KEY_ENTRANCE_WARNING_HINT";
	public static void setEntranceWarningHint(String value) {
		prefs.edit().putString(KEY_ENTRANCE_WARNING_HINT, value).apply();
	}
	public static String getEntranceWarningHint() {
		return prefs.getString(KEY_ENTRANCE_WARNING_HINT, "");
	}

	// USER_HOME_VIEW_MORE_BUTTON
	private static final String KEY_HOME_VIEW_MORE_BUTTON = "USER_HOME_VIEW_MORE_BUTTON";
	/**
	 * A null button is skipped, so the previous JSON stays in place; if serialization throws, the
	 * error is swallowed and the stored value stays the same.
	 */
	private static void saveHomeViewMoreButton(HomeViewMoreButton button){
		if(button!=null){
			try {
				String resultJson = new Gson().toJson(button);
				prefs.edit().putString(KEY_HOME_VIEW_MORE_BUTTON, resultJson).apply();
			}catch (Exception e){
				return;
			}
		}
	}
	public static HomeViewMoreButton getHomeViewMoreButton() {
		// Returns null when the key is absent or empty, or when the stored text does not parse as
		// a HomeViewMoreButton.
		String homeViewMoreBtn = prefs.getString(KEY_HOME_VIEW_MORE_BUTTON, "");
		if(!TextUtils.isEmpty(homeViewMoreBtn)){
			try {
				return new Gson().fromJson(homeViewMoreBtn, HomeViewMoreButton.class);
			}catch (Exception e){
				return null;
			}
		}
		return null;
	}

	// USER_HOME_VIEW_MORE
	private static final String KEY_USER_HOME_VIEW_MORE = "USER_HOME_VIEW_MORE";
	/**
	 * Writes whatever it is given; a null value removes the key, and getHomeViewMore then returns
	 * an empty string.
	 */
	private static void saveHomeViewMore(String homeDefaultViewMore){
		prefs.edit().putString(KEY_USER_HOME_VIEW_MORE, homeDefaultViewMore).apply();
	}
	public static String getHomeViewMore() {
		return prefs.getString(KEY_USER_HOME_VIEW_MORE, "");
	}

	// USER_HOME_VIEW_MORE_BUTTON_REVISION
	private static final String KEY_USER_HOME_VIEW_MORE_BUTTON_REVISION = "USER_HOME_VIEW_MORE_BUTTON_REVISION";
	public static void setRevisionOfHomeViewMoreButton(int revision){
		prefs.edit().putInt(KEY_USER_HOME_VIEW_MORE_BUTTON_REVISION, revision).apply();
	}
	public static int getRevisionOfHomeViewMoreButton(){
		// Returns 0 until a revision is stored.
		return prefs.getInt(KEY_USER_HOME_VIEW_MORE_BUTTON_REVISION, 0);
	}

	// KEY_BRANCH_IDENTITY
	private static final String KEY_BRANCH_IDENTITY = "KEY_BRANCH_IDENTITY";
	public static void setBranchIdentity(String uniqueId) {
		prefs.edit().putString(KEY_BRANCH_IDENTITY, uniqueId).apply();
	}
	public static String getBranchIdentity(){
		// Defaults to null, unlike most string getters here, which default to an empty string.
		return prefs.getString(KEY_BRANCH_IDENTITY, null);
	}

	// KEY_STORE_ASK_ID
	private static final String KEY_STORE_ASK_ID = "STORE_ASK_ID";
	/**
	 * setUserRevisions passes the response's commerce ask id here; a null id removes the key, and
	 * the getter then returns an empty string.
	 */
	public static void setStoreAskId(String uniqueId) {
		prefs.edit().putString(KEY_STORE_ASK_ID, uniqueId).apply();
	}
	public static String getStoreAskId(){
		return prefs.getString(KEY_STORE_ASK_ID, "");
	}

	// KEY_USER_SERVICE_REGION
	private static final String KEY_USER_SERVICE_REGION = "KEY_USER_SERVICE_REGION";
	public static void setUserServiceRegionUrl(String url){
		// setUserRevisions calls this only when the response's service region is non-null.
		prefs.edit().putString(KEY_USER_SERVICE_REGION, url).apply();
	}
	public static String getUserServiceRegionUrl(){
		return prefs.getString(KEY_USER_SERVICE_REGION, "");
	}

	// KEY_STORE_REVIEW_SORT_KEY
	private static final String KEY_STORE_REVIEW_SORT_KEY = "KEY_STORE_REVIEW_SORT_KEY";
	public static void setStoreReviewSortKey(List<StoreReviewSortKey> sortKeyList) {
		// A null list is stored as the JSON text "null".
		Gson gson = new GsonBuilder().create();
		prefs.edit().putString(KEY_STORE_REVIEW_SORT_KEY, gson.toJson(sortKeyList)).apply();
	}
	public static List<StoreReviewSortKey> getStoreReviewSortKey() {
		Gson gson = new GsonBuilder().create();
		Type listType = new TypeToken<List<StoreReviewSortKey>>(){}.getType();

		// An absent key parses "[]" into an empty list; a stored "null" parses to null, so callers
		// can receive null.
		List<StoreReviewSortKey> retList = gson.fromJson(prefs.getString(KEY_STORE_REVIEW_SORT_KEY, "[]"), listType);
		return retList;
	}

	/**
	 * settings must be non-null, because it is dereferenced throughout. Unguarded calls either
	 * remove their key on null (open area URL, point notice, link text, ask id, view-more text) or
	 * store "null" JSON, while the HTML notice and view-more button saves skip null. The
	 * null-checked calls below keep the earlier value when the response omits a field.
	 */
	public static void setUserRevisions(UserSettingInResponse settings) {
		setRevisions(settings);
		if (settings.getWarningWeekNums() != null) {
			// The list's toString text, such as "[1, 3, 5]", is exactly the format
			// getWarningWeekNums strips and splits.
			prefs.edit().putString(KEY_WARNING_WEEK_NUMS, settings.getWarningWeekNums().toString()).apply();
		}
		setOpenAreaUrl(settings.getOpenAreaUrl());
		savePointAutomaticNotice(settings.getPointAutomaticNotice());
		savePointNotice(settings.getPointNotice());
		saveReservationNotice(settings.getReservationNotice());
		saveReservationNoticeHtml(settings.getReservationNoticeHtml());
		saveReservationNoticeLinkText(settings.getReservationNoticeLinkText());
		setNotIncludeServices(settings.getNotIncludeServices());
		setStoreAskId(settings.getCommerceAskId());
		saveHomeViewMore(settings.getUserHomeViewMore());
		saveHomeViewMoreButton(settings.getUserHomeViewMoreButton());
		setStoreReviewSortKey(settings.getCyStoreReviewSortKey());
		if (settings.getStoreTabHomeWebUrl() != null) {
			setStoreTabWebUrl(settings.getStoreTabHomeWebUrl());
		}
		if (settings.getOptionLaundryLocationHint() != null) {
			setLaundryLocationHint(settings.getOptionLaundryLocationHint());
		}
		if (settings.getOptionLaundryCommentHint() != null) {
			setLaundryCommentHint(settings.getOptionLaundryCommentHint());
		}
		if (settings.getGarbageLocationHint() != null) {
			setGarbageLocationHint(settings.getGarbageLocationHint());
		}
		if (settings.getEntranceWarningHint() != null) {
			setEntranceWarningHint(settings.getEntranceWarningHint());
		}
		if (settings.getUserServiceRegion() != null) {
			setUserServiceRegionUrl(settings.getUserServiceRegion());
		}
		if (settings.getMarketingPushInactivateWarningMessage() != null) {
			setMarketingPushInactivateWarningMessage(settings.getMarketingPushInactivateWarningMessage());
		}
		if (settings.getServicePushInactivateWarningMessage() != null) {
			setServicePushInactivateWarningMessage(settings.getServicePushInactivateWarningMessage());
		}
	}

	private static final String KEY_PET_SELECTED_ADDRESS = "KEY_PET_SELECTED_ADDRESS";
	/**
	 * Writes an empty set rather than removing the key.
	 */
	public static void clearPetSelectedAddress() {
		Set<String> hashSet = new HashSet<>();
		prefs.edit().putStringSet(KEY_PET_SELECTED_ADDRESS, hashSet).apply();
	}
}
