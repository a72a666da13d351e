// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.Map;

/** ParsedTemplate: a string with $(key) variables. */
public record class_11451(String raw) {
	/** Puts each given value in place of its $(key); a variable with no value becomes empty. */
	public String method_71747(Map<String, String> values) {
		String out = raw;
		for (Map.Entry<String, String> e : values.entrySet()) {
			out = out.replace("$(" + e.getKey() + ")", e.getValue());
		}
		return out.replaceAll("\\$\\(\\w*\\)", "");
	}
}
