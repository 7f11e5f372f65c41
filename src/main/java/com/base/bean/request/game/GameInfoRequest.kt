/*
 * Carries only the game id whose information is requested.
 */
package com.base.bean.request.game

data class GameInfoRequest(var gameId: String)
