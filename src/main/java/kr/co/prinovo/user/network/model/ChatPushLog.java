package kr.co.prinovo.user.network.model;

import X6.c_2;

/**
 * Plain holder for one chat push entry; createdAt stays an unparsed string.
 */
public class ChatPushLog {
    @c_2("id")
    public int id;
    @c_2("avatar_name")
    public String avatarName;
    @c_2("avatar_url")
    public String avatarUrl;
    @c_2("title")
    public String title;
    @c_2("message")
    public String message;
    @c_2("created_at")
    public String createdAt;
}
