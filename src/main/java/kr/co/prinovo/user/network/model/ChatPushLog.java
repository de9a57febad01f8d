/*
 * Gson-mapped record for one chat push log entry, binding each JSON key to a public field;
 * created_at stays a raw string.
 */
package kr.co.prinovo.user.network.model;

import com.google.gson.annotations.SerializedName;

public class ChatPushLog {
    @SerializedName("id")
    public int id;
    @SerializedName("avatar_name")
    public String avatarName;
    @SerializedName("avatar_url")
    public String avatarUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("message")
    public String message;
    @SerializedName("created_at")
    public String createdAt;
}
