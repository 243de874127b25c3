/*
 * Reaches a backend API over HTTPS on behalf of an Activity and keeps a little device and account
 * state. The constructor gathers the app version, package name and the device's ANDROID_ID, and
 * every request body carries them. getApiRequest(String[]) first resolves a host from a DNS TXT
 * answer, choosing it with a random generator seeded from that id. It then posts a form to that
 * host with escalating retries, and if that gives no result it repeats against a host read from a
 * system property. Static helpers check IPv4 text, build MD5 hex digests and convert between bytes
 * and hex, while the username is kept in private preferences.
 */
package com.free.vpn.sm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class Helper {
	/**
	 * Base timeout in seconds. Both connect and read limits start from it, and each earlier failed
	 * try adds three more seconds.
	 */
	public int timeout = 3;
	private String version = "";
	private String packageName = "";
	/**
	 * Attempts allowed per host. Half of it is also the point from which each retry first sleeps
	 * three seconds.
	 */
	private Integer MAX_TRY = 6;
	private final String GooglePlayStorePackageNameOld = "com.google.market";
	private final String GooglePlayStorePackageNameNew = "com.android.vending";
	public static final String MyPREFERENCES = "MyPrefs";
	/**
	 * Opened in the constructor. getUsername and setUsername share it through the "userid" key.
	 */
	SharedPreferences sharedpreferences;
	private Activity mContext;

	/**
	 * Failures while reading package info or ANDROID_ID are swallowed. version and packageName
	 * then keep their empty defaults, and those empty values are still posted with every request.
	 */
	public Helper(Activity mContext) {
		this.mContext = mContext;
		sharedpreferences = mContext.getApplicationContext().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

		try {
			PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
			version = pInfo.versionName;
			packageName = pInfo.packageName;
		} catch (Exception x) {}

		try {
			// Field initializers run before this body, so the uid = "" initializer declared
			// further down does not overwrite this value. uid becomes both a request parameter and
			// the seed source for host selection.
			uid = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID); // android-id
		} catch (Exception x) {}
	}

	/**
	 * Package-private. Its value is sent as the play parameter of the login request.
	 */
	String isPlayInstalled() {
		return "1"; // always reported as installed
	}

	/**
	 * args[0] names the API function and the rest are its arguments. Up to MAX_TRY attempts go to
	 * the resolved host, then up to MAX_TRY more go to the fallback host. An empty string means
	 * both hosts failed every try.
	 */
	public String getApiRequest(String[] args) {
		String hostname = getApiDomainGoogleTXT();
		String result = "";

		if (hostname != "") {
			result = getApiRequest(hostname, args, MAX_TRY);
		}

		if (result == "") {
			// The fallback host comes from the backend.host system property, or the built-in
			// default when that property is unset.
			result = getApiRequest(System.getProperty("backend.host", "api.backend.example"), args, MAX_TRY);
		}

		return result;
	}

	/**
	 * Duplicates in arr are dropped, and a null arr throws.
	 */
	public <T> Set<T> GetSetFromArray(T arr[]) {
		// The set is a HashSet, so it does not keep the array's order.
		return new HashSet<T>(Arrays.asList(arr));
	}

	// Picks an API host from a DNS TXT record list, chosen by a device-id seeded random.
	public String getApiDomainGoogleTXT() {
		// Stays empty whenever any step below fails: network, JSON parse, a cast, a missing or
		// empty Answer, base64 decoding, or a uid that cannot be parsed. Every such exception is
		// caught at the end.
		String hostname = "";
		try {
			// The query is sent to a JSON DNS resolver (setting backend.resolver). The reply is expected to
			// have an "Answer" array of objects that each carry a "data" field.
			String url = System.getProperty("backend.resolver", "https://8.8.8.8/resolve?name=list.backend.example&type=TXT");
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("GET");
			// One-second limits keep a slow resolver from delaying the API call for long before
			// the caller falls back.
			connection.setConnectTimeout(1000);
			connection.setReadTimeout(1000);
			connection.setRequestProperty("Content-Type", "application/dns-json");
			connection.setUseCaches(false);
			connection.setDoInput(true);
			BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			StringBuilder sb = new StringBuilder();
			String line = "";
			while ((line = rd.readLine()) != null) {
				sb.append(line);
			}
			rd.close();
			connection.disconnect();

			JSONParser parser = new JSONParser();
			Object obj = parser.parse(sb.toString());
			JSONArray answer = (JSONArray) ((JSONObject) obj).get("Answer");
			// Only the first Answer record is read, even if the resolver returns several.
			String base64Data = (String) ((JSONObject) answer.get(0)).get("data");

			// The data field is base64 text. Once decoded as UTF-8, it must itself be a JSON array
			// of host name strings.
			byte[] data = android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT);
			String text = new String(data, "UTF-8");

			JSONArray array = (JSONArray) parser.parse(text);
			// Characters 1 through 14 of uid are read as 14 hex digits, which is 56 bits and fits
			// a positive long. The same device therefore picks the same host while the list is
			// unchanged. A uid shorter than 15 characters, or one with non-hex characters, throws
			// and leaves the hostname empty.
			Random random = new Random(Long.parseLong(uid.substring(1, 15), 16));
			// nextInt(Integer.MAX_VALUE) is never negative, so the modulo gives a valid index. For
			// example, a draw of 1000 over a 3-entry list picks index 1. An empty list throws
			// ArithmeticException, which is caught.
			hostname = (String) array.get(random.nextInt(Integer.MAX_VALUE) % array.size());
		} catch (Exception x) {}
		return hostname;
	}

	/**
	 * Retries by recursion. Every failure calls itself again with tryLeft - 1, so the depth is
	 * bounded by the tryLeft passed in. args[0] is read before the try block, so an empty args
	 * array throws out of the method instead of retrying.
	 */
	public String getApiRequest(String apiHost, String[] args, Integer tryLeft) {
		String function = args[0];
		String apiKey = "API_KEY_PLACEHOLDER";
		String apiSalt = "API_SALT_PLACEHOLDER";

		
		// The base case: once the tries are exhausted, the empty string signals failure to the
		// caller.
		if(tryLeft == 0) {
			return "";
		}

		try {
			// With MAX_TRY at 6, the threshold is 3. The 4th, 5th and 6th attempts (tryLeft 3, 2,
			// 1) each wait three seconds before connecting.
			if (tryLeft <= MAX_TRY / 2) {
				Thread.sleep(3000);
			}
		} catch (Exception x) {}

		try {
			String url = "https://" + apiHost + "/service/api.php";

			// These base fields are sent for every function, and version, pkg and uid come from
			// the constructor. Values are concatenated as given.
			String params = "device=android"
					+ "&version=" + version
					+ "&pkg=" + packageName
					+ "&api_version=5.0.0"
					+ "&api_key=" + apiKey
					+ "&function=" + function
			;

			// Function names not listed here send only the base fields. login reads args[1] and
			// args[2], and the show_ads functions read args[1] too. A shorter array throws inside
			// the try and burns a retry each time.
			if (function.equals("signup")) {
				params += "&uid=" + uid;
			} else if (function.equals("login")) {
				params += "&username=" + args[1]
						+ "&country=" + args[2]
						+ "&play=" + isPlayInstalled()
						+ "&uid=" + uid
				;
			} else if (function.equals("show_ads")) {
				params += "&username=" + args[1]
						+ "&ad=" + args[2]
				;
			} else if (function.equals("show_ads2")) {
				params += "&username=" + args[1]
				;
			} else if (function.equals("show_ads_reward")) {
				params += "&username=" + args[1]
				;
			}

			// The UTF-8 byte count, as the body is written below.
			int postDataLength = params.getBytes("UTF-8").length;

			URL obj = new URL(url);

			HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();

			con.setRequestMethod("POST");
			// The limit grows with each try. On the first try (tryLeft 6) it is 3000 ms, and on
			// the last (tryLeft 1) it is 3000 + 5 * 3000 = 18000 ms. The read timeout below uses
			// the same value.
			con.setConnectTimeout(timeout * 1000 + (MAX_TRY - tryLeft) * 3000);
			con.setReadTimeout(timeout * 1000 + (MAX_TRY - tryLeft) * 3000);
			con.setRequestProperty("Connection", "Close");
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			con.setRequestProperty("Charset", "utf-8");
			// The header must match the body exactly, which is why postDataLength was counted in
			// the same UTF-8 encoding the writer uses.
			con.setRequestProperty("Content-Length", Integer.toString(postDataLength));
			con.setUseCaches(false);
			con.setDoInput(true);
			con.setDoOutput(true);

			OutputStream os = con.getOutputStream();
			BufferedWriter writer = new BufferedWriter(
					new OutputStreamWriter(os, "UTF-8"));
			writer.write(params);
			writer.flush();
			writer.close();

			// getInputStream throws for HTTP error statuses, which sends the call to the catch and
			// a retry. Lines are joined without their line breaks.
			BufferedReader rd = new BufferedReader(new InputStreamReader(con.getInputStream()));
			StringBuilder sb = new StringBuilder();
			String line = "";
			while ((line = rd.readLine()) != null) {
				sb.append(line);
			}
			rd.close();
			con.disconnect();

			String result = sb.toString();
			// A reply counts as success only if it contains the quoted key "status". Any other
			// body, such as an HTML error page, retries the same host.
			if (result.contains("\"status\"")) {
				return result;
			} else {
				return getApiRequest(apiHost, args, tryLeft - 1);
			}
		} catch (Exception e) {
			// Timeouts, I/O errors and parse failures all land here. They spend one try on the
			// same host, and getApiRequest(String[]) moves to the fallback host only after tryLeft
			// reaches zero.
			return getApiRequest(apiHost, args, tryLeft - 1);
		}
	}

	public static boolean validate(final String ip) {
		String PATTERN = "^((0|1\\d?\\d?|2[0-4]?\\d?|25[0-5]?|[3-9]\\d?)\\.){3}(0|1\\d?\\d?|2[0-4]?\\d?|25[0-5]?|[3-9]\\d?)$";

		return ip.matches(PATTERN);
	}

	/**
	 * Delegates every check to the platform default verifier, so it accepts exactly what that
	 * verifier accepts.
	 */
	private HostnameVerifier getHostnameVerifier() {
		return new HostnameVerifier() {
			@Override
			public boolean verify(String s, SSLSession sslSession) {
				return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
			}
		};
	}

	/**
	 * Hashes the UTF-8 bytes of s and returns 32 lowercase hex characters. A null s throws.
	 */
	public static String md5(String s) throws Exception {
		MessageDigest digest = MessageDigest.getInstance("MD5");
		digest.reset();
		byte[] data = digest.digest(s.getBytes("UTF-8"));
		return byteArrayToHexString(data).toLowerCase(Locale.ENGLISH);
	}

	/**
	 * Each byte becomes two uppercase hex digits, high nibble first. The & 0xFF stops sign
	 * extension, so byte -1 becomes 255 and then "FF". An empty array gives "".
	 */
	public static String byteArrayToHexString(byte[] array) {
		char[] hexArray = "0123456789ABCDEF".toCharArray();
		char[] hexChars = new char[array.length * 2];
		for (int j = 0; j < array.length; j++) {
			int v = array[j] & 0xFF;
			hexChars[j * 2] = hexArray[v >>> 4];
			hexChars[j * 2 + 1] = hexArray[v & 0x0F];
		}
		return new String(hexChars);
	}

	String uid = "";
	String[] subdomains = {
			"gotha",
			"loca",
			"yup",
			"peasy",
			"koine",
			"bown",
			"tumor",
			"deli",
			"blocs",
			"looey",
			"ramps",
			"gears",
			"sysin",
			"flock",
			"quata",
			"kalon",
			"ninny",
			"scaur",
			"marga",
			"meuse",
			"narcs",
			"yuks",
			"token",
			"gude",
			"domba",
			"mils",
			"gross",
			"yuft",
			"doper",
			"bajan",
			"bakes",
			"jest",
			"reub",
			"yucch",
			"ketu",
			"hibla",
			"arret",
			"twine",
			"kurta",
			"leapt",
			"mider",
			"alw",
			"meals",
			"advt",
			"nizam",
			"film",
			"pilot",
			"taw",
			"scind",
			"conk",
			"qophs",
			"randn",
			"lawks",
			"fawn",
			"three",
			"hit",
			"hubby",
			"pooch",
			"gapo",
			"tease",
			"eniac",
			"spurs",
			"burge",
			"aly",
			"lutra",
			"accum",
			"unism",
			"oxids",
			"litu",
			"mulla",
			"keen",
			"fames",
			"rage",
			"unsty",
			"noded",
			"xylyl",
			"excur",
			"ofays",
			"gang",
			"limas",
			"adjt",
			"asha",
			"uprun",
			"domn",
			"gur",
			"rori",
			"sedge",
			"euler",
			"verre",
			"vog",
			"amie",
			"dora",
			"meril",
			"suu",
			"pare",
			"sosh",
			"aholt",
			"frays",
			"vughs",
			"thymi",
			"tamal",
			"retem",
			"veals",
			"coaly",
			"tutly",
			"scats",
			"nitch",
			"conga",
			"two",
			"causa",
			"owen",
			"crop",
			"sussy",
			"yeast",
			"elon",
			"alfet",
			"slip",
			"odds",
			"kombu",
			"hepar",
			"iyo",
			"akal",
			"etude",
			"dynel",
			"klieg",
			"hoss",
			"plote",
			"fall",
			"achar",
			"helot",
			"avern",
			"ruman",
			"grope",
			"augur",
			"afgod",
			"tegua",
			"orage",
			"falco",
			"toit",
			"hills",
			"sot",
			"dioc",
			"seve",
			"gonk",
			"veily",
			"boomy",
			"gunz",
			"mhos",
			"whir",
			"defy",
			"otate",
			"sware",
			"notch",
			"rich",
			"whats",
			"gulls",
			"fisk",
			"assai",
			"teds",
			"phyle",
			"lith",
			"yameo",
			"purey",
			"great",
			"roon",
			"kinic",
			"retro",
			"gyric",
			"stamp",
			"says",
			"haars",
			"ajhar",
			"canc",
			"nantz",
			"sclat",
			"morg",
			"sposh",
			"pipra",
			"ikey",
			"zeks",
			"whirs",
			"ping",
			"cinch",
			"bemol",
			"kinds",
			"made",
			"drear",
			"caon",
			"urao",
			"coxy",
			"tinc",
			"avile",
			"uvre",
			"tuxes",
			"nertz",
			"gulas",
			"ought",
			"beice",
			"fugit",
			"cling",
			"minum",
			"bise",
			"aegle",
			"mayed",
			"prut",
			"ort",
			"accum",
			"dee",
			"napes",
			"halch",
			"tweil",
			"bauch",
			"hund",
			"wauks",
			"well",
			"juha",
			"empt",
			"azoth",
			"pecks",
			"ahura",
			"kutta",
			"ult",
			"izzy",
			"girth",
			"imbue",
			"cribo",
			"uily",
			"yezdi",
			"petty",
			"varus",
			"tamed",
			"fifo",
			"thone",
			"sac",
			"qubba",
			"hazy",
			"inerm",
			"yuma",
			"grice",
			"santy",
			"zayin",
			"xylan",
			"run",
			"punts",
			"keup",
			"rids",
			"mouly",
			"twal",
			"tund",
			"lexic",
			"loped",
			"dig",
			"scout",
			"honk",
			"cham",
			"thed",
			"mene",
			"tas",
			"cohol",
			"diary",
			"one",
			"aho",
			"hayz",
			"lasty",
			"skiis",
			"flame",
			"apa",
			"scalz",
			"gay",
			"pacta",
			"miki",
			"menat",
			"solus",
			"stray",
			"kokum",
			"zep",
			"gid",
			"last",
			"pfx",
			"depth",
			"kier",
			"tume",
			"layer",
			"epoch",
			"tunas",
			"thruv",
			"rhein",
			"wugg",
			"gunja",
			"senit",
			"benj",
			"dtset",
			"cocle",
			"undub",
			"abyss",
			"csch",
			"knet",
			"rheen",
			"oxims",
			"virls",
			"lase",
			"selah",
			"frogs",
			"yapp",
			"rab",
			"yagua",
			"wok",
			"arcae",
			"quark",
			"clamp",
			"paris",
			"mowe",
			"servo",
			"dreep",
			"nurse",
			"borh",
			"bredi",
			"mikir",
			"farts",
			"vinos",
			"samek",
			"darci",
			"akan",
			"eidos",
			"vanir",
			"ranks",
			"flats",
			"tracy",
			"barse",
			"ikey",
			"abow",
			"loral",
			"ruin",
			"knowe",
			"jeel",
			"hides",
			"skiey",
			"quads",
			"nixes",
			"marli",
			"pixie",
			"syn",
			"brab",
			"inure",
			"rube",
			"educt",
			"reef",
			"katy",
			"pino",
			"nantz",
			"lagna",
			"koran",
			"bai",
			"machs",
			"moph",
			"ipso",
			"bleat",
			"noel",
			"egbo",
			"wasps",
			"iddat",
			"cetus",
			"ditch",
			"rekey",
			"smalm",
			"untop",
			"kombu",
			"odz",
			"kaas",
			"dkm",
			"doyst",
			"aulic",
			"runty",
			"pty",
			"usnic",
			"slits",
			"nifty",
			"psst",
			"corps",
			"vall",
			"above",
			"gig",
			"picea",
			"bowe",
			"towie",
			"iago",
			"arjun",
			"grr",
			"haloa",
			"hevea",
			"titi",
			"cebid",
			"loope",
			"cilia",
			"sheat",
			"zirai",
			"bunga",
			"hurr",
			"gooks",
			"ewry",
			"salud",
			"jon",
			"bobo",
			"wese",
			"butte",
			"heman",
			"nudzh",
			"tori",
			"naves",
			"kraft",
			"roche",
			"bodes",
			"airer",
			"thawn",
			"dancy",
			"pug",
			"swati",
			"cub",
			"lys",
			"hiked",
			"renk",
			"oblat",
			"skats",
			"sorty",
			"hams",
			"saids",
			"cloes",
			"sieva",
			"mixen",
			"veldt",
			"sorry",
			"iroko",
			"yoick",
			"alick",
			"leche",
			"agete",
			"floe",
			"umiac",
			"asp",
			"tubae",
			"newsy",
			"puna",
			"badan",
			"rides",
			"metas",
			"noir",
			"velic",
			"culm",
			"animi",
			"flon",
			"lordy",
			"axed",
			"beden",
			"abret",
			"orra",
			"tuxes",
			"gruff",
			"blunt",
			"gorra",
			"brass",
			"mensk",
			"tower",
			"edam",
			"tade",
			"yogi",
			"bloop",
			"frayn",
			"rpm",
			"wilga",
			"bkgd",
			"paut",
			"akin",
			"crup",
			"beery",
			"pflag",
			"nou",
			"lanny",
			"sid",
			"taipo",
			"deia",
			"moyle",
			"khot",
			"kevel",
			"danke",
			"flies",
			"ulmus",
			"cucuy",
			"sun",
			"trios",
			"wafts",
			"ruffe",
			"luian",
			"foge",
			"forby",
			"paco",
			"joul",
			"fawny",
			"pined",
			"bumpy",
			"chaws",
			"rudas",
			"lues",
			"ambe",
			"artie",
			"estoc",
			"lums",
			"priv",
			"shap",
			"hery",
			"bulge",
			"ileum",
			"floit",
			"mensk",
			"cycas",
			"hdqrs",
			"edith",
			"tayra",
			"nana",
			"etuis",
			"ewers",
			"lochi",
			"bowne",
			"yobs",
			"toys",
			"edict",
			"sapor",
			"carvy",
			"piotr",
			"misly",
			"wabs",
			"micas",
			"gun",
			"kyak",
			"too",
			"villi",
			"doven",
			"suets",
			"deash",
			"mambo",
			"disna",
			"derk",
			"canel",
			"jebel",
			"elmy",
			"extol",
			"mises",
			"azide",
			"peats",
			"beest",
			"when",
			"prey",
			"gassy",
			"vail",
			"pukka",
			"giddy",
			"duff",
			"rox",
			"korma",
			"jheel",
			"pilmy",
			"meso",
			"scums",
			"nasa",
			"ichth",
			"tharm",
			"reman",
			"flrie",
			"bemas",
			"oak",
			"qqv",
			"reamy",
			"weal",
			"nunky",
			"niais",
			"loyal",
			"hsuan",
			"bisk",
			"cyath",
			"gatha",
			"urds",
			"tampa",
			"ukase",
			"calms",
			"seit",
			"ten",
			"nudes",
			"scaup",
			"sar",
			"skewy",
			"bene",
			"vinea",
			"agape",
			"andes",
			"misdo",
			"taraf",
			"obley",
			"isth",
			"divus",
			"noria",
			"ahom",
			"maker",
			"twits",
			"brain",
			"vills",
			"aucan",
			"achor",
			"zayin",
			"spete",
			"trick",
			"clues",
			"doh",
			"shina",
			"went",
			"stupp",
			"loath",
			"wad",
			"sadis",
			"sacry",
			"tryp",
			"kors",
			"meuni",
			"whelk",
			"mise",
			"tiros",
			"slabs",
			"picry",
			"faith",
			"nexus",
			"dusks",
			"pesah",
			"arui",
			"ggr",
			"easts",
			"prey",
			"jab",
			"doles",
			"sudan",
			"junta",
			"kelty",
			"eddic",
			"smaik",
			"vicky",
			"poire",
			"geog",
			"misce",
			"aper",
			"trump",
			"shwa",
			"deja",
			"dia",
			"idist",
			"slews",
			"erugo",
			"mobed",
			"hala",
			"tute",
			"slog",
			"nuddy",
			"cunza",
			"beild",
			"alisp",
			"tuism",
			"throe",
			"kip",
			"poked",
			"riser",
			"balti",
			"nuts",
			"toffs",
			"yinst",
			"oryza",
			"mecon",
			"fuzz",
			"zeta",
			"ist",
			"copy",
			"acapu",
			"glub",
			"coals",
			"tui",
			"dicer",
			"flain",
			"age",
			"bilch",
			"kaser",
			"rebud",
			"filed",
			"sprag",
			"sears",
			"mopey",
			"utchy",
			"boul",
			"toup",
			"wits",
			"teuk",
			"ebony",
			"malie",
			"gombo",
			"unfix",
			"sexts",
			"wests",
			"plotx",
			"joy",
			"fanwe",
			"moa",
			"mojos",
			"noun",
			"boonk",
			"asa",
			"shoon",
			"lorry",
			"porgy",
			"basks",
			"miffy",
			"cafiz",
			"flam",
			"katar",
			"porgo",
			"rille",
			"kyat",
			"spewy",
			"mahua",
			"endia",
			"yeuk",
			"pcf",
			"kits",
			"ruga",
			"hagi",
			"lilts",
			"smout",
			"vine",
			"allie",
			"snaff",
			"hakim",
			"hrzn",
			"fise",
			"nanas",
			"clout",
			"ignis",
			"sorb",
			"calmy",
			"quib",
			"faze",
			"lasa",
			"sowt",
			"frate",
			"sculk",
			"bely",
			"tares",
			"ozena",
			"agoge",
			"drusy",
			"botte",
			"kors",
			"size",
			"keleh",
			"lodes",
			"dks",
			"fetal",
			"knish",
			"crowl",
			"slams",
			"liney",
			"wer",
			"musa",
			"desto",
			"typed",
			"ova",
			"fulwa",
			"torah",
			"cagy",
			"tophe",
			"filii",
			"fidac",
			"vivas",
			"sober",
			"acate",
			"dadas",
			"swims",
			"sick",
			"caca",
			"wit",
			"icker",
			"lehrs",
			"resun",
			"gaol",
			"hot",
			"dolia",
			"undye",
			"surya",
			"animi",
			"rover",
			"sier",
			"anend",
			"reap",
			"rhd",
			"zing",
			"schul",
			"mazur",
			"xenyl",
			"jarl",
			"bono",
			"uzara",
			"ino",
			"oshac",
			"meek",
			"yapon",
			"gayly",
			"pansy",
			"mumps",
			"wabe",
			"satan",
			"daijo",
			"gels",
			"opsy",
			"myops",
			"boars",
			"quant",
			"lar",
			"twana",
			"wins",
			"priv",
			"tissu",
			"sull",
			"lungy",
			"ewing",
			"spoor",
			"abbie",
			"frt",
			"falls",
			"pob",
			"owler",
			"just",
			"most",
			"grame",
			"ersh",
			"ezra",
			"mks",
			"parc",
			"brast",
			"pichi",
			"yao",
			"ovate",
			"temse",
			"rabal",
			"myrrh",
			"sipid",
			"culp",
			"abp",
			"haars",
			"kay",
			"simia",
			"had",
			"lunes",
			"manal",
			"phage",
			"mince",
			"ritz",
			"didy",
			"nana",
			"shako",
			"berme",
			"esox",
			"lei",
			"ruana",
			"alod",
			"daffy",
			"quips",
			"fine",
			"berry",
			"kane",
			"birk",
			"nom",
			"kirn",
			"rohan",
			"weets",
			"dit",
			"excud",
			"terp",
			"izzy",
			"bouge",
			"bedog",
			"payee",
			"fany",
			"jarry",
			"buhls",
			"favel",
			"jumby",
			"bxs",
			"bort",
			"galla",
			"aster",
			"jiao",
			"idaho",
			"axman",
			"pals",
			"kokio",
			"ukes",
			"conal",
			"tidy",
			"snop",
			"jupes",
			"yacht",
			"ramex",
			"codon",
			"keita",
			"fyce",
			"subah",
			"dalis",
			"loper",
			"fogey",
			"coe",
			"lat",
			"beaks",
			"masts",
			"pians",
			"hause",
			"fager",
			"sutor",
			"lod",
			"calms",
			"pupil",
			"hoked",
			"murks",
			"tacit",
			"mymar",
			"soncy",
			"win",
			"spor",
			"dicta",
			"neti",
			"mull",
			"dist",
			"blk",
			"ceile",
			"lunn",
			"each",
			"gonal",
			"barge",
			"vagas",
			"frags",
			"quink",
			"dorm",
			"slily",
			"izars",
			"scatt",
			"indan",
			"mien",
			"braye",
			"nintu",
			"oped",
			"tapas",
			"suant",
			"tibet",
			"lgth",
			"ianus",
			"gesso",
			"hand",
			"ponca",
			"zeta",
			"yoghs",
			"toit",
			"catch",
			"prof",
			"darks",
			"bled",
			"thewy",
			"lamed",
			"talks",
			"hasps",
			"pino",
			"iliau",
			"gebur",
			"sob",
			"pye",
			"oont",
			"bolti",
			"ride",
			"sina",
			"ona",
			"prime",
			"unsad",
			"flay",
			"suit",
			"ossa",
			"abaka",
			"wide",
			"rails",
			"vegan",
			"duny",
			"verek",
			"gibus",
			"whoop",
			"fpm",
			"lare",
			"eris",
			"doers",
			"slare",
			"tokyo",
			"erne",
			"scumbling"
	};
	protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();

	public static boolean validIP(final String ip) {    

		if (ip == null || ip.isEmpty()) {
			return false;
		}

		String trimmedIp = ip.trim();

		if (((trimmedIp.length() < 6) & (trimmedIp.length() > 15)))
			return false;

		// The pattern is a fixed literal that compiles, so in practice the result comes from the
		// matcher.
		try {
			Pattern pattern = Pattern.compile(
					"^(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$");

			Matcher matcher = pattern.matcher(trimmedIp);
			return matcher.matches();
		} catch (PatternSyntaxException ex) {
		}

		return false;
	}

	// Cuts the string at its first NUL character.
	public String truncateAtNul(final String s) {
		if (s == null) {
			return null;
		}
		char[] array = s.toCharArray();
		int idx;
		// If no NUL is found, idx ends at the string length and the whole string is returned. For
		// example, "ab\0c" becomes "ab" and "abc" stays "abc".
		for (idx = 0; idx < s.length(); idx++) {
			if (array[idx] == '\0') {
				break;
			}
		}
		return s.substring(0, idx);
	}

	/**
	 * Each pair of characters becomes one byte, so "0aFF" gives {0x0A, (byte) 0xFF}. An odd length
	 * throws at charAt(i + 1). A non-hex character makes Character.digit return -1, which silently
	 * corrupts that byte.
	 */
	public static byte[] hexStringToByteArray(String s) {
		int len = s.length();
		byte[] data = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
					+ Character.digit(s.charAt(i+1), 16));
		}
		return data;
	}


	/**
	 * Returns "" when no username has been stored, so callers never receive null from this method.
	 */
	public String getUsername() {
		String username = sharedpreferences.getString("userid", "");
		if ( username.isEmpty() ) {
			return "";
		} else {
			return username;
		}

	}

	public void setUsername(String value) {
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putString("userid", value);
		// commit writes synchronously before returning, so a later getUsername sees the value.
		// Every Helper uses the same "MyPrefs" file, so that holds across instances too. commit's
		// boolean result is not checked.
		editor.commit();
	}

}
