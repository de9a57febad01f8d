/*
 * The generated component implements this; BaseWebContentView casts to it to inject itself.
 */
package kr.co.prinovo.common.base;

public interface WebContentViewInjector {
    void injectWebContentView(WebContentView contentView);
}
