/*
 * Joins BaseContract and RequestContract into one interface, adding no members.
 */
package app.contract;

import requests.RequestContract;

public interface ExtendedContract extends BaseContract, RequestContract {
}
