// Stand-in for the app SDK's BaseModel: the common base of the API models.
package com.lovewhere.mybear.sdk.base;

public class BaseModel {
}
