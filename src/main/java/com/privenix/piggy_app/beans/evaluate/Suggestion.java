package com.privenix.piggy_app.beans.evaluate;

import java.io.Serializable;

/**
 * Named only as a type by SuggestionVO; no member of it is read.
 */
public class Suggestion implements Serializable {
}
