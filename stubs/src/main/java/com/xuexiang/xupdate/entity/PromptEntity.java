// Stand-in for XUpdate (com.xuexiang.xupdate), not served by the registry: prompt styling, none of which the app sets.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
