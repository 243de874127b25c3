/*
 * Turns a comma-separated server list from an OkHttp response body into Server objects. It reads
 * line by line and stops at the first line beginning with "*". It skips lines beginning with "#"
 * and closes the reader and stream on every path.
 */
package com.free.vpn.sm.utils

import com.free.vpn.sm.model.Server

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

import okhttp3.Response
import okhttp3.ResponseBody

object CsvParser {
    private const val COUNTRY_ISO = 0
    private const val COUNTRY_NAME = 1
    private const val COUNTRY_ID = 2

    /**
     * Fields are taken by position. "US,United States,7" gives iso "US", name "United States", id
     * "7". Fewer than three tokens throws an index error, and extra tokens are ignored.
     */
    fun stringToServer(line: String): Server {
        val tokens = line.split(",").toTypedArray()
        return Server().apply {
            countryIso = tokens[COUNTRY_ISO]
            countryName = tokens[COUNTRY_NAME]
            countryId = tokens[COUNTRY_ID]
        }
    }

    fun parse(response: Response): List<Server> {
        val result: MutableList<Server> = ArrayList()
        var br: BufferedReader? = null
        var inputStream: InputStream? = null
        try {
            val body: ResponseBody = response.body!!
            inputStream = body.byteStream()
            br = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            while (br.readLine().also { line = it } != null && !line!!.startsWith("*")) {
                if (!line!!.startsWith("*") && !line!!.startsWith("#")) {
                    result.add(stringToServer(line!!))
                }
            }
        } catch (e: IOException) {
            // The reader is closed first. If closing it also fails, the original read error is
            // rethrown instead.
            if (br != null) {
                try {
                    br.close()
                } catch (inner: IOException) {
                    throw e
                }
            }
            try {
                inputStream?.close()
            } catch (inner: IOException) {
                // consume the exception
            }
            throw e
        } catch (e: Throwable) {
            try {
                br?.close()
                inputStream?.close()
            } catch (inner: IOException) {
                // consume the exception
            }
            throw e
        }
        try {
            // If closing the reader fails, the parsed result is returned straight away.
            br?.close()
        } catch (e: IOException) {
            return result
        }
        try {
            inputStream?.close()
        } catch (e: IOException) {
            // consume the exception
        }
        return result
    }
}
