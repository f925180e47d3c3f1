// Stand-in for the app SDK's rxbus Subscribe: marks a public no-arg method RxBus calls for code.
package com.lovewhere.mybear.sdk.rxbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    int code();
}
